/*
 * Turns a device location into a readable address, first through the Kakao reverse geocoder and
 * otherwise through the Naver reverse geocode API, and reports the result to an
 * ILocationAddrListener. find loads the native map library, and if that throws it goes straight to
 * Naver. Otherwise it starts a Kakao lookup plus a two-second timer. A Kakao failure hands over to
 * Naver, while a timer firing before any Kakao answer cancels the lookup and calls find again. The
 * shared finished flag tells the timer whether its lookup has answered.
 */
package kr.solvavik.abouthere.base.manager.location

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.di.repository.NaverRepository
import kr.solvavik.abouthere.base.exception.NaverGeocodeAccessException
import kr.solvavik.abouthere.base.manager.ILocationAddrListener
import kr.solvavik.abouthere.base.network.NetworkSingleObserver
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import net.daum.mf.map.api.MapPoint
import net.daum.mf.map.api.MapReverseGeoCoder
import net.daum.mf.map.n.api.NativeMapLibraryLoader

@Singleton
class AddressHelper @Inject constructor(
    var naverRepository: NaverRepository
) {
    companion object {
        const val ERROR_MESSAGE = "주소정보 없음"
    }

    private var finished = false

    private lateinit var dataSource: Observable<Long>


    /**
     * Cancels the running Kakao request, then find starts over with a new geocoder and a new
     * timer.
     */
    private fun onTimeout(geoCoder: MapReverseGeoCoder, activity: Activity, location: Location, fullAddress: Boolean, listener: ILocationAddrListener) {
        if(!finished) {
            geoCoder.cancelFindingAddress()
            find(activity, location, fullAddress, listener)
        }
    }

    /**
     * 네이버의 맵 api로 주소정보 추출
     */
    @SuppressLint("CheckResult")
    private fun findNaverAddress(
        location:Location,
        listener:ILocationAddrListener,
        fullAddress: Boolean = false,
        throwable: Throwable?=null
    ) {
        // Both callbacks run on the main thread, and the throwable that led here, if any, is added
        // to each Crashlytics record this call makes.
        naverRepository.reverseGeocodeDefault(
            ResourceContext.getString(R.string.naver_map_client_id),
            ResourceContext.getString(R.string.naver_map_client_key),
            location
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(NetworkSingleObserver({ response ->

                FirebaseCrashlytics.getInstance().recordException(NaverGeocodeAccessException("lat:${location.latitude} lon:${location.longitude}\n$throwable"))

                val addrValue = response.gettAdmCodeArea23(fullAddress)

                listener.onSuccess(addrValue, location)


            }, {}, {

                FirebaseCrashlytics.getInstance().recordException(NaverGeocodeAccessException("$it\n$throwable"))

                // On a Naver error the listener gets the fixed no-address message and nothing more
                // is tried.
                listener.onFail("주소정보 없음")
            }))
    }

    /**
     * 카카오 맵 주소정보를 사용한다.
     * 사용하여 주소정보를 위한 기본 라이브러리 로드가 안되면 네이버로 fallback
     */
    @SuppressLint("CheckResult")
    fun find(activity: Activity, location: Location, fullAddress: Boolean = false, listener: ILocationAddrListener) {
        // A library load failure sends the request to Naver with the cause attached and skips the
        // Kakao lookup and timer.
        kotlin.runCatching {
            NativeMapLibraryLoader.loadLibrary()
        }.getOrElse {
            Logger.w(it.toString())
            findNaverAddress(location, listener, fullAddress, it)
            return
        }

        finished = false
        // Local to this call, so each timer sees only its own lookup's answer, whatever other find
        // calls did to finished.
        var done = false
        val mapPoint = MapPoint.mapPointWithGeoCoord(location.latitude, location.longitude)
        val geoCoder =
            MapReverseGeoCoder(activity.getString(R.string.kakao_app_key), mapPoint, object : MapReverseGeoCoder.ReverseGeoCodingResultListener {
                override fun onReverseGeoCoderFailedToFindAddress(geoCoder: MapReverseGeoCoder?) {
                    finished = true
                    done = true
                    Logger.d("onReverseGeoCoderFailedToFindAddress [$geoCoder]")

                    findNaverAddress(location, listener, fullAddress)
                }

                override fun onReverseGeoCoderFoundAddress(geoCoder: MapReverseGeoCoder?, addr: String?) {
                    finished = true
                    done = true
                    Logger.d("onReverseGeoCoderFoundAddress [$geoCoder, $addr]")

                    if(fullAddress) {
                        listener.onSuccess(addr, location)
                    }
                    else {
                        // Keeps the second and third space-separated words, so "A B C D" becomes
                        // "B C"; with fewer than three words the whole address is passed on.
                        val shortAddr = addr?.split(" ")?.takeIf { it.size >= 3 }?.subList(1, 3)?.joinToString(" ")

                        Logger.d("find address[$shortAddr]")

                        listener.onSuccess(shortAddr ?: addr, location)
                    }
                }
            }, activity)

        geoCoder.startFindingAddress()

        // 2초 안에 주소를 찾지 못하면 다시 찾는다
        dataSource = Observable.timer(2000L, TimeUnit.MILLISECONDS)

        dataSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Overwrites the shared flag with this call's own result before onTimeout reads
                // it.
                finished = done
                onTimeout(geoCoder, activity, location, fullAddress, listener)
            })
    }
}

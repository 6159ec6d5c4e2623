/*
 * Holds the detail-map screen state as LiveData that a view observes; initMapData fills it from a
 * MapData, and the getter properties expose it read-only. Location work goes to the injected
 * GCLocationManager: findLocation passes the caller's listener through, and getMyLocation reads
 * the manager's stored location with a fixed fallback.
 */
package kr.solvavik.abouthere.ui.map.detail

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager

@HiltViewModel
class DetailMapViewModel @Inject constructor(
    private val locationManager: GCLocationManager,
    private val analyticsManager: AnalyticsManager
): AppBaseViewModel() {

    private val locationMutable = MutableLiveData(true)
    val isLocation: LiveData<Boolean> get() = locationMutable

    private val productTitleMutable = MutableLiveData<String>()
    val productTitle: LiveData<String> get() = productTitleMutable

    private val productAddressMutable = MutableLiveData<String>()
    val productAddress: LiveData<String> get() = productAddressMutable

    private val copyAddressMutable = MutableLiveData<Boolean>()
    val isCopyAddress: LiveData<Boolean> get() = copyAddressMutable

    fun findLocation(activity: Activity, iLocationListener: ILocationListener) {
        locationManager.findLocation(activity, iLocationListener)
    }

    fun getMyLocation(mapType: Int?): Location {
        val location = if(mapType == MapData.MapType.NEAR_BY.ordinal) locationManager.myLocation else locationManager.myLocation
        // When the manager's location passes isSpace(), LocationConstants.GangnamStation.location
        // is returned instead, so callers always get a point to center the map on.
        return if (location.isSpace()) LocationConstants.GangnamStation.location else location
    }

    fun initMapData(mapData: MapData?) {
        // A null mapData leaves all three product LiveData values as they were, so observers
        // receive nothing new.
        mapData ?: return

        productTitleMutable.value = mapData?.productTitle ?: ""
        productAddressMutable.value = mapData?.productAddress ?: ""
        // Copying is enabled only for a non-empty address: null or "" gives false, and any other
        // text gives true.
        copyAddressMutable.value = !mapData?.productAddress.isNullOrEmpty()
    }

    fun isUserInKorea() = locationManager.isRealLocationInKorea()

    fun setProgressBar(isLoading: Boolean) {
        setProgress(isLoading)
    }


}

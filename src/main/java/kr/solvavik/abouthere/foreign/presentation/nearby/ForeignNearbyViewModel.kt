/*
 * Backs a map screen of nearby bookings: it fetches bookings from the use case, renders each as a
 * bitmap marker and publishes the list through markers. initMap installs camera listeners that
 * mirror the rounded zoom into currentZoomLevel and the camera target into currentMapLocation. The
 * my-location button logs analytics, emits a one-shot event, asks the location manager for a fix
 * and moves the camera. isMyLocation turns true after that fix and false once a finger drag
 * settles. The camera and zoom state only update after initMap has been given a non-null map.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby

import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.moveCameraPosition
import kr.solvavik.abouthere.base.extension.toDoubleOrNull
import kr.solvavik.abouthere.base.extension.toGoogleLatLng
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignNearbyUseCase
import kr.solvavik.abouthere.foreign.model.analytics.ForeignNearbyEvent
import kr.solvavik.abouthere.foreign.model.ui.NearbyMapUiData
import kr.solvavik.abouthere.foreign.presentation.widget.map.NearbyBookingMarkerView
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import org.joda.time.DateTime

@HiltViewModel
class ForeignNearbyViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationManager: GCLocationManager,
    private val foreignNearbyUseCase: ForeignNearbyUseCase,
    @BaseQualifier private val analyticsManager: AnalyticsAction
) : AppBaseViewModel() {

    /**
     * One-shot events sent through eventFlow; ClickHere is the only one.
     */
    sealed class GtmEvent {
        object ClickHere: GtmEvent()
    }

    /** 구글 맵 객체 */
    private var googleMap: GoogleMap? = null

    companion object {
        /** 기본 인원수 */
        const val DEFAULT_PERSON_NUM: Int = 2

        /** 기본 Zoom Level */
        const val DEFAULT_ZOOM_LEVEL: Int = 14
    }

    /** 맵 카메라 이동 리스너 */
    private var cameraMoveListener: GoogleMap.OnCameraMoveListener? = null
    /**
     * Replaced on every camera move with a lambda that returns the target captured at that moment;
     * stays null until the first move after initMap.
     */
    var currentMapLocation: (() -> LatLng?)? = null

    /** 맵 카메라 이동 시작 리스너 */
    private var cameraMoveStartedListener: GoogleMap.OnCameraMoveStartedListener? = null

    /** 맵 카메라 이동 후 멈출때 리스너 */
    private var cameraIdleListener: GoogleMap.OnCameraIdleListener? = null

    /** UI Flow */
    sealed class UiFlow {
        /** 위치 검색 화면 이동 */
        object SearchLocation : UiFlow()
    }

    /** UI Flow */
    private val _uiFlow = MutableLiveData<UiFlow>()
    val uiFlow: LiveData<UiFlow> = _uiFlow

    /**
     * Starts at 14 and is overwritten with the rounded camera zoom on every move and idle, so a
     * zoom of 13.6 becomes 14.
     */
    private val mutableZoomLevel = MutableStateFlow(DEFAULT_ZOOM_LEVEL)
    val currentZoomLevel = mutableZoomLevel.asLiveDataForBinding()

    /** 마지막 위치값 */
    val lastLocation = Location("").apply {
        latitude = locationManager.myRealLocationWithFakeGPS.latitude
        longitude = locationManager.myRealLocationWithFakeGPS.longitude
    }

    private val _markers = MutableStateFlow<List<MarkerOptions>?>(null)
    val markers = _markers.asStateFlow()

    private val _search = MutableLiveData<String>(ResourceContext.getString(R.string.nearby_search))
    val search: LiveData<String> = _search

    /**
     * With no replay, events sent while nothing collects are not kept for later collectors. The
     * single buffer slot with DROP_OLDEST means tryEmit never suspends.
     */
    private val _eventFlow = MutableSharedFlow<GtmEvent>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Starts false, turns true after a location fix, and turns back to false when the camera goes
     * idle after a finger gesture.
     */
    private val _myLocation = MutableLiveData<Boolean>(false)
    val isMyLocation: LiveData<Boolean> = _myLocation

    fun findLocation(activity: Activity, iLocationListener: ILocationListener) {
        locationManager.findLocation(activity, iLocationListener)
    }

    /**
     * Each result item becomes one marker, so an empty result gives an empty list. On error,
     * markers keeps its previous value and an error dialog is set.
     */
    fun getReservedForeignRoom() {
        viewModelIn(foreignNearbyUseCase.getForeignAroundBooking()) {
            setOnSuccess {
                _markers.value = it.map {
                    convertMarkerOption(it)
                }
            }
            setOnError {
                setErrorDialog(it)
            }
        }
    }

    /**
     * Both dates come from GCTimeManager time. The first is today and the second is two days
     * later, each formatted with M_D_E and joined by the date_format_hyphen string.
     */
    fun getScheduleText(): String {
        val dateFormat = DateUtils.M_D_E
        return context.getString(
            R.string.date_format_hyphen,
            DateTime(GCTimeManager.getGCTimeMillis()).toString(dateFormat),
            DateTime(GCTimeManager.getGCTimeMillis()).plusDays(2).toString(dateFormat))
    }

    fun getPersonText(): String {
        return "2명"
    }

    fun initMap(googleMap: GoogleMap?){
        // A null map, passed when the view is destroyed, drops the map held here and sets no
        // listeners.
        this.googleMap = googleMap
        val googleMap = googleMap ?: return
        // A flag shared by the move-started and idle listeners of this initMap call. Camera moves
        // made by code, such as the one in onClickMyLocation, don't set it, so isMyLocation stays
        // true after them.
        var isFingerGesture = false

        // The listeners read this.googleMap rather than the local map, so after initMap(null) they
        // do nothing.
        cameraMoveListener = GoogleMap.OnCameraMoveListener {
            // 이동 시점의 카메라 위치를 고정해서 전달
            val location = this.googleMap?.cameraPosition?.target
            currentMapLocation = {
                location
            }
            this.googleMap?.cameraPosition?.let { cp ->
                mutableZoomLevel.value = cp.zoom.roundToInt()
            }
        }

        cameraMoveStartedListener = GoogleMap.OnCameraMoveStartedListener { gesture ->
            gcLogD("gesture $gesture")
            if(gesture == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                isFingerGesture = true
            }
        }

        cameraIdleListener = GoogleMap.OnCameraIdleListener {
            if(isFingerGesture) {
                _myLocation.value = false
                isFingerGesture = false
            }
            // Reading the zoom again at idle catches the final zoom, even if no move callback came
            // after the last change.
            this.googleMap?.cameraPosition?.let{ cp ->
                mutableZoomLevel.value = cp.zoom.roundToInt()
            }
        }

        this.googleMap?.run {
            setOnCameraMoveListener(cameraMoveListener)
            setOnCameraMoveStartedListener(cameraMoveStartedListener)
            setOnCameraIdleListener(cameraIdleListener)
        }
    }

    fun convertMarkerOption(data: NearbyMapUiData): MarkerOptions {
        gcLogD("convertMarkerOption: $data")
        // A missing or unparsable coordinate falls back to 0.0 on its own axis.
        val latLng = LatLng(data.lat?.toDoubleOrNull() ?: 0.0, data.lon?.toDoubleOrNull() ?: 0.0)
        val markerOption = MarkerOptions().apply {
            position(latLng)
            // A fresh NearbyBookingMarkerView is built for each marker, using the application
            // context, to draw its bitmap.
            icon(BitmapDescriptorFactory.fromBitmap(NearbyBookingMarkerView(context).getBitmap(data)))
        }
        return markerOption
    }

    fun onClickMyLocation(view: View) {
        analyticsManager.onClick(ForeignNearbyEvent.ClickHere)
        _eventFlow.tryEmit(GtmEvent.ClickHere)
        // Permission is read before the request, so onComplete acts on the state as it was at
        // click time.
        val isPermission = locationManager.isLocationPermission()
        // findFragment throws if the view is not inside a fragment; if the fragment has no
        // activity, no location is requested.
        view.findFragment<Fragment>().activity?.let {
            locationManager.findLocation(it, object : ILocationListener {
                override fun onLocationLoading() {

                }

                override fun onComplete(address: String?, location: Location) {
                    if(!isPermission) {
                        // The let block ignores its receiver; only the callback's coordinates are
                        // copied.
                        locationManager.myRealLocationWithFakeGPS.let {
                            lastLocation.latitude = location.latitude
                            lastLocation.longitude = location.longitude
                        }
                    }
                    _myLocation.value = true
                    // The camera target is read from the location manager, not from the callback's
                    // location argument. With no map held, the camera does not move.
                    googleMap?.moveCameraPosition(locationManager.myRealLocationWithFakeGPS.toGoogleLatLng())
                }

                override fun onLoadingFail(status: Int) {

                }

            }, true)
        }
    }

    fun onClickSearch() {
        // LiveData keeps this value, so an observer that subscribes again receives SearchLocation
        // again.
        _uiFlow.value = UiFlow.SearchLocation
    }

}

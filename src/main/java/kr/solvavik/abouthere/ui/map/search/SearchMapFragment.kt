/*
 * A map screen for picking a location. Once the map is ready, it loads a MapData by id from
 * LargeObjectManager, centres the camera on the stored area, the device location or SeoulCity, and
 * asks the view model for the address at that point. Camera listeners record whether the last move
 * came from a gesture or follows an address-search result, and only those moves trigger a new
 * address lookup when the camera settles. Confirm packs the camera centre and the current address
 * into an AreaData and returns it to the caller with RESULT_CODE_MAP. Close and back instead
 * publish the user location on the event bus and finish.
 */
package kr.solvavik.abouthere.ui.map.search

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.extension.isSameLocation
import kr.solvavik.abouthere.base.extension.isSpace
import kr.solvavik.abouthere.base.extension.moveCameraUpdate
import kr.solvavik.abouthere.base.extension.toLatLng
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.gtm.event.YZ_SI
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.LocationConstants.SeoulCity
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.databinding.FragmentSearchMapBinding
import kr.solvavik.abouthere.manager.analytics.data.event.SearchMapEvent
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonR

@AndroidEntryPoint
class SearchMapFragment : Hilt_SearchMapFragment<FragmentSearchMapBinding, SearchMapViewModel>(R.layout.fragment_search_map) {

     /**
      * Null when the fragment has no arguments, and false when the "is_result" key is absent.
      */
     private val resultFlag: Boolean? by lazy {
        arguments?.getBoolean("is_result")
    }

    @BaseQualifier
    @Inject
    lateinit var firebase: FirebaseAction

    /**
     * Passed to getMyLocation in initLayout, and false when there are no arguments or no "is_rent"
     * key.
     */
    private val rentFlag: Boolean by lazy {
        arguments?.getBoolean("is_rent") ?: false
    }
    /**
     * Resolved once, on first access, so it keeps whatever mapData held at that moment even if a
     * later emission replaces mapData.
     */
    private val areaData: AreaData? by lazy { mapData?.areaData }
    override val viewModel by viewModels<SearchMapViewModel>()

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Assigned by each emission of the data flow started in onMapReady and null before the first
     * one, which is why the click handlers fall back with ?: defaults.
     */
    var mapData: MapData? = null


    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    override fun onMapReady() {
        super.onMapReady()

        // Null without arguments, and 0 when the "map_data" key is missing, since getLong defaults
        // to 0.
        val mapDataId = arguments?.getLong("map_data")

        val flow = largeObjectManager.getDataFlow<MapData>(mapDataId).onEach {
            mapData = it
            initLayout(it)
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed,
        // and every emission reruns initLayout.
        flow.launchIn(viewLifecycleOwner.lifecycleScope)

        naverMap?.addOnCameraChangeListener { reason, animated -> onCameraChanged(reason, animated) }

        naverMap?.addOnCameraIdleListener { onCameraIdle() }

        val activity = requireActivity()
        val ids = IntArray(2)
        // getLocationOnScreen fills [x, y], so index 1 is the confirm button's top edge in screen
        // coordinates.
        binding.tvConfirm.getLocationOnScreen(ids)
        val tvConfirmTop = ids[1]
        val displayHeight = activity.getDisplayHeight()
        // Bottom margin is the distance from the confirm button's top to the display bottom plus
        // 56.toDp(), floored at 90.toDp(). For example, a 2000 display with the button top at 1800
        // gives 200 + 56.toDp(), unless that is smaller than 90.toDp().
        setNaverLogoMargin(right = 20.toDp(), bottom = max(displayHeight - tvConfirmTop + 56.toDp(), 90.toDp()))
        setNaverLogoGravity(android.view.Gravity.BOTTOM, android.view.Gravity.END)
    }


    override fun onResume() {
        // The event is logged before super.onResume runs, using mapLocation as it stands at that
        // point.
        firebase.logEvent(YZ_SI.YZ_SI_1(mapLocation))
        super.onResume()
    }

    /**
     * 카메라를 이동시킨 마지막 좌표
     */
    var lastLatLng: LatLng? = null

    /**
     * Overwritten on every camera change, so it reflects only the reason of the most recent
     * change.
     */
    private var userGestureMoved = false

    /**
     * 검색 결과 화면 이동 체크
     */
    private var fromSearchResult = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back mirrors the close button: log, publish the user location, then finish. The callback
        // is bound to the view lifecycle, so it is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            firebase.logEvent(YZ_SI.YZ_SI_2(mapLocation))
            publishUserLocation()
            activity?.finish()
        }

        initMap(R.id.map)
    }

    private fun onCameraChanged(reason: Int, animated: Boolean) {
        gcLogD("addOnCameraChangeListener")
        // A programmatic move such as moveCameraUpdate resets this to false, so only a user drag
        // turns off the my-location mode.
        userGestureMoved = reason == CameraUpdate.REASON_GESTURE
        if (userGestureMoved) {
            viewModel.turnOffMyLocation()
        }
    }

    private fun onCameraIdle() {
        gcLogD("addOnCameraIdleListener")
        // fromSearchResult is only ever set to true in this class, so after one search result
        // every later idle event also triggers a lookup.
        if (userGestureMoved || fromSearchResult) {
            findAddressAt()
        }
    }

    /**
     * location 이 없으면 카메라 중심 좌표로 주소를 조회
     */
    private fun findAddressAt(location: Location? = null) {

        val setLocation = Location("").apply {
            // Each coordinate falls back to the camera centre on its own when no location is
            // given, which is how onCameraIdle queries the point under the camera.
            latitude = location?.latitude ?: cameraLatitude
            longitude = location?.longitude ?: cameraLongitude
        }

        viewModel.findAddress(location = setLocation)
    }

    private fun moveCamera(latLng: LatLng) {
        naverMap?.moveCameraUpdate(latLng)
    }

    private fun initLayout(mapData: MapData?) {
        // initLayout runs once per MapData emission, so each emission logs a load event, launches
        // another coroutine and reinstalls the click listeners.
        analyticsManager.onLoad(SearchMapEvent.Load)


        // The block suspends until the view lifecycle is at least STARTED, so the camera move and
        // the address lookup wait for a visible screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            val (location, isMyLocation) = viewModel.getMyLocation(rentFlag, mapData?.type ?: 0)

            // Priority order: a stored area with both coordinates non-zero and inside Korea wins.
            // Otherwise the device location is used, then SeoulCity. For example, an area at (0.0,
            // 127.0) counts as invalid and falls through to the device location.
            lastLatLng = areaData?.let { areaData ->
                when {
                    areaData.latitude == 0.0 || areaData.longitude == 0.0 || !areaData.isKoreaArea() -> {
                        when {
                            !location.isSpace() -> {
                                if (isMyLocation) {
                                    viewModel.turnOnMyLocation()
                                }
                                LatLng(location.latitude, location.longitude)
                            }
                            else -> SeoulCity.latLng
                        }
                    }
                    else -> {
                        val areaLocation = Location("?").run {
                            latitude = areaData.latitude
                            longitude = areaData.longitude
                            this
                        }

                        // My-location mode is turned on only when the stored area coincides with
                        // the device location and getMyLocation reports it as the user's own
                        // position.
                        if (location.isSameLocation(areaLocation) && isMyLocation) {
                            viewModel.turnOnMyLocation()
                        }

                        LatLng(areaData.latitude, areaData.longitude)
                    }
                }
            } ?: when {
                // Without areaData, the same fallback applies as for an invalid area.
                !location.isSpace() -> {
                    if (isMyLocation) {
                        viewModel.turnOnMyLocation()
                    }
                    LatLng(location.latitude, location.longitude)
                }
                else -> SeoulCity.latLng
            }

            // findAddress takes a Location, so the chosen LatLng is copied into one, with
            // SeoulCity filling any null coordinate.
            val normGeoLocation = Location("?").run {
                latitude = lastLatLng?.latitude ?: SeoulCity.lat
                longitude = lastLatLng?.longitude ?: SeoulCity.lon
                this
            }

            // This move is programmatic, so onCameraIdle will not look up the address; the initial
            // lookup is made explicitly on the next line instead.
            naverMap?.moveCameraUpdate(lastLatLng)
            viewModel.findAddress(normGeoLocation)

            viewModel.updateIsBackButton(mapData?.isBackButton ?: false)
        }

        setOnClick()
    }

    /**
     * 현재 사용자 위치로 웹 새로고침 이벤트 발행
     */
    private fun publishUserLocation() {
        // Nothing is published when the view model has no refreshed user location.
        viewModel.refreshUserLocation.value?.let { userLocation ->
            eventBus.tryPublish {
                Bus.Web.Refresh(
                    hashMapOf(
                        "latitude" to userLocation.latitude.toString(),
                        "longitude" to userLocation.longitude.toString()
                    )
                )
            }
        }
    }

    private fun setOnClick() {
        // the binding's own viewModel variable would shadow the fragment's inside run
        val viewModel = this.viewModel
        binding.run {
            clClose.setOnIntervalClickListener {
                firebase.logEvent(YZ_SI.YZ_SI_2(mapLocation))
                publishUserLocation()
                activity?.finish()
            }

            clAddress.setOnIntervalClickListener {
                val mapData = MapData(mode = MapMode.ADDRESS)
                // The new MapData in ADDRESS mode is handed to MapActivity by id through
                // LargeObjectManager, the same way this fragment receives its own MapData.
                val mapDataId = largeObjectManager.insertOrNull(mapData)
                MapActivity.startMapActivity(requireContext(), mapDataId,

                resultActivityDelegate.onActivityResult { result ->
                    if (result.resultCode == AppConst.RESULT_CODE_MAP) {
                        result.data?.apply {
                            // Only a MapAddr extra under "activity_result_data" is accepted.
                            // Missing lat or lng becomes 0.0 and is then subject to the isSpace
                            // check below.
                            val addr = getSerializableExtra("activity_result_data") as? MapSearchResponse.MapAddr
                            addr?.apply {
                                val location = Location("?").apply {
                                    latitude = addr.location?.lat ?: 0.0
                                    longitude = addr.location?.lng ?: 0.0
                                }

                                gcLogD("mapAddress", "location: $location")
                                if (!location.isSpace()) {
                                    // The flag is set before the camera moves, so the idle event
                                    // after this programmatic move also triggers a lookup, on top
                                    // of the direct lookup below.
                                    fromSearchResult = true
                                    /**
                                     * 상세검색 후, 지오코딩 API 호출
                                     */
                                    findAddressAt(location)
                                    moveCamera(location.toLatLng())
                                    /**
                                     * 상세검색으로 이동했을때는 내 위치 풀어주기
                                     */
                                    viewModel.turnOffMyLocation()
                                }
                            }
                        }
                    }
                })
            }

            ivMyLocation.setOnIntervalClickListener {
                firebase.logEvent(YZ_SI.YZ_SI_21(mapLocation))
                // For a location outside Korea, the warning toast is shown and logged, and the
                // camera and address stay unchanged.
                viewModel.onClickMyLocation { location ->
                    if (!location.isKorea()) {
                        binding.toast.run {
                            val msg = getString(CommonR.string.map_foreign_warning)
                            setText(msg)
                            firebase.logEvent(YZ_AS.YZ_AS_1(msg))
                            show()
                        }
                        return@onClickMyLocation
                    }

                    // A null or isSpace location falls back to SeoulCity, so lastLatLng is never
                    // null after this assignment.
                    lastLatLng = location?.takeIf { !location.isSpace() }?.let {
                        LatLng(location.latitude, location.longitude)
                    } ?: SeoulCity.latLng

                    val setLocation = Location("?").apply {
                        latitude = lastLatLng?.latitude ?: SeoulCity.lat
                        longitude = lastLatLng?.longitude ?: SeoulCity.lon
                    }

                    naverMap?.moveCameraUpdate(lastLatLng)
                    viewModel.findAddress(setLocation)

                    viewModel.updateIsBackButton(mapData?.isBackButton ?: false)
                }
            }

            // Both branches return the camera centre and the current live address as an AreaData
            // under "activity_result_data", along with the comeback flag.
            tvConfirm.setOnIntervalClickListener {
                firebase.logEvent(YZ_SI.YZ_SI_3(null, mapLocation, null))
                if (mapData?.isNewArea == true) {

                    // In the new-area flow, the AreaData also gets an empty parent_swiname and the
                    // localised map_search label as area_swiname.
                    val areaData = AreaData().apply {
                        type = 0
                        name = viewModel.getLiveAddress()
                        swiname = viewModel.getLiveAddress()
                        parent_swiname = ""
                        area_swiname = resources.getString(CommonR.string.map_search)
                        latitude = cameraLatitude
                        longitude = cameraLongitude
                    }

                    analyticsManager.onClick(SearchMapEvent.ClickConfirm(viewModel.getLiveAddress()))

                    val intent = Intent()
                    intent.putExtra("activity_result_data", areaData)
                    intent.putExtra("comeback_to_category_home", mapData?.comebackToCategoryHome ?: false)
                    requireActivity().setResult(AppConst.RESULT_CODE_MAP, intent)
                } else {
                    val location = Location("").apply {
                        latitude = cameraLatitude
                        longitude = cameraLongitude
                    }

                    val areaData = AreaData().apply {
                        type = 0
                        name = viewModel.getLiveAddress()
                        swiname = viewModel.getLiveAddress()
                        latitude = location.latitude
                        longitude = location.longitude
                    }

                    // MapData.type is stored as an int and compared against the enum ordinal. Only
                    // NEAR_BY saves the confirmed point as the nearby location.
                    when (mapData?.type ?: 0) {
                        MapData.MapType.NEAR_BY.ordinal -> {
                            viewModel.setNearbyLocation(location)
                        }
                        else -> {}
                    }

                    val intent = Intent()
                    intent.putExtra("activity_result_data", areaData)
                    intent.putExtra("comeback_to_category_home", mapData?.comebackToCategoryHome ?: false)
                    requireActivity().setResult(AppConst.RESULT_CODE_MAP, intent)
                }
                // The activity finishes after setResult in either branch, which hands the result
                // to the caller.
                activity?.finish()
            }
        }
    }
}

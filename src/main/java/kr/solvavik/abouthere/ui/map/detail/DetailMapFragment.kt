/*
 * Shows one place on a map, using MapData read from the large object store under the id passed in
 * the "map_data" argument. Each emission of that data flow stores mapData, records a page-specific
 * screen-load event and tag, and then sets up the shortcut view, the map and the view model. Once
 * the map is ready, it gets a camera listener, a pin at the place (only when the title is
 * non-empty) and a marker for the user's location. The ivLocation selected flag tracks whether the
 * camera is framing both the user and the place; a user's map gesture clears it. System back and
 * toolbar back both log tags and then finish the host activity.
 */
package kr.solvavik.abouthere.ui.map.detail

import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.overlay.Overlay

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.addMarker
import kr.solvavik.abouthere.base.extension.moveCameraPosition
import kr.solvavik.abouthere.base.extension.moveCameraUpdate
import kr.solvavik.abouthere.base.gtm.event.BD_AS
import kr.solvavik.abouthere.base.gtm.event.HD_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.util.CommonUtil
import kr.solvavik.abouthere.common.ui.R as CommonUI
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.databinding.FragmentDetailMapBinding
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingMapEvent
import kr.solvavik.abouthere.space.gtm.VD_SI
import kr.solvavik.abouthere.space.model.analytics.SpaceBuildingMap

@AndroidEntryPoint
class DetailMapFragment :
    Hilt_DetailMapFragment<FragmentDetailMapBinding, DetailMapViewModel>(R.layout.fragment_detail_map) {

    /**
     * All GTM tags on this screen are sent through this instance.
     */
    @Inject
    @BaseQualifier
    lateinit var firebase: FirebaseAction

    override val viewModel: DetailMapViewModel by viewModels()

    /**
     * Written only by the data flow collector and null until its first emission. Each reader uses
     * safe calls, so while it is null no tag is built or logged.
     */
    private var mapData: MapData? = null

    /**
     * The first read fixes the value for the fragment's life, so a read before mapData is set
     * would keep the Seoul fallback. For example, latitude 37.5 and longitude 127.0 give
     * LatLng(37.5, 127.0).
     */
    private val productLatLng: LatLng by lazy {
        mapData?.let {
            LatLng(
                it.latitude,
                it.longitude
            )
        } ?: LocationConstants.SeoulCity.latLng
    }

    /**
     * Constructed enabled. It is added in onResume and removed in onPause, so it only catches back
     * presses while the fragment is resumed.
     */
    private val callback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            popBackStack {
                var vdsi: VD_SI? = null
                mapData?.page?.run {
                    when(this) {
                        Page.SpaceBuilding -> {
                            vdsi = VD_SI.Properties().apply {
                                title = mapData?.productTitle
                                parentId = mapData?.uid.toString()
                                parentText = mapData?.name
                            }.createTagCode(TagTrigger.VD_SI_21)
                        }
                        else -> {

                        }
                    }
                }
                // Only SpaceBuilding produces a tag here, VD_SI_21. For Building and BlackBuilding
                // pages, finishWithLog logs the close tag.
                vdsi?.let {
                    firebase.logEvent(it)
                }
                finishWithLog()
            }
        }
    }

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * The callback is removed before pausing, so back presses reach other handlers while this
     * fragment is not in front.
     */
    override fun onPause() {
        callback.remove()
        binding.cvShortcut.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.run {
            // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the view
            // is destroyed. Because onPause removed it, each resume adds it back once.
            onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
        binding.cvShortcut.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the map data is kept in the large object store under the index passed in the arguments
        largeObjectManager.getDataFlow<MapData>(arguments?.getLong("map_data"))
            .onEach {
                // This is stored first because the page branch below and initLayout both read the
                // field, not the lambda argument.
                this@DetailMapFragment.mapData = it

                // When the view model reports the user is outside Korea, the shortcut view is
                // hidden.
                if(!viewModel.isUserInKorea()) {
                    binding.cvShortcut.makeGone()
                }

                // The page type chooses the load logging. Building sends BuildingMapEvent.Load and
                // HD_AS_29. SpaceBuilding sends SpaceBuildingMap.Load and VD_SI_19. BlackBuilding
                // sends only BD_AS_31. Any other page logs nothing.
                mapData?.page?.run {
                    var gtm: TagCode? = null
                    when(this) {
                        Page.Building -> {
                            analyticsManager.onLoad(BuildingMapEvent.Load)
                            // The location is sent as "lat^lng", for example "37.5^127.0".
                            gtm = HD_AS.HD_AS_29(
                                category = mapData?.categoryId?.toString(),
                                parentId = mapData?.uid?.toString(),
                                parentName = mapData?.productTitle,
                                location = mapData?.let { "${it.latitude}^${it.longitude}" },
                                zoomLevel = zoomLevel.toString()
                            )
                        }
                        Page.SpaceBuilding -> {
                            analyticsManager.onLoad(SpaceBuildingMap.Load)
                            gtm = VD_SI.Properties().apply {
                                title = mapData?.productTitle
                                parentId = mapData?.uid.toString()
                                parentText = mapData?.name
                            }.createTagCode(TagTrigger.VD_SI_19)
                        }
                        Page.BlackBuilding -> {
                            gtm = BD_AS.BD_AS_31(
                                location = mapData?.let { "${it.latitude}^${it.longitude}" },
                                parentId = mapData?.uid?.toString(),
                                parentName = mapData?.productTitle,
                                zoomLevel = zoomLevel.toString()
                            )
                        }
                        else -> {

                        }
                    }

                    gtm?.run {
                        firebase.logEvent(this)
                    }
                }

                // Runs for every emission, after the tags, so a later MapData sets up the
                // shortcut, map and view model again.
                initLayout()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The click handlers are set at once, before data arrives. A click that comes early sees a
        // null mapData and logs no tag.
        setOnClick()
    }

    override fun onMapReady() {
        super.onMapReady()
        // The listener lets a drag or pinch by the user clear the my-location selection.
        naverMap?.addOnCameraChangeListener { reason, animated ->
            resetLocationOnCameraMove(reason, animated)
        }
        // The pin, and the camera move to the place, happen only for a non-empty title. The
        // my-location marker is always attempted.
        if(!mapData?.productTitle.isNullOrEmpty()) {
            addPinMarker()
        }
        addMyLocationMarker()
    }

    /**
     * The shortcut view, the map and the view model all receive the same current mapData.
     */
    private fun initLayout() {
        binding.cvShortcut.setMapData(mapData)
        initMap(R.id.map)
        viewModel.initMapData(mapData)
    }

    private fun setOnClick() {
        // Mirrors the system back path, but tags SpaceBuilding with VD_SI_22 and does not go
        // through popBackStack.
        binding.toolbar.setOnBackClick {
            var vdsi: VD_SI? = null
            mapData?.page?.run {
                when(this) {
                    Page.SpaceBuilding -> {
                        vdsi = VD_SI.Properties().apply {
                            title = mapData?.productTitle
                            parentId = mapData?.uid.toString()
                            parentText = mapData?.name
                        }.createTagCode(TagTrigger.VD_SI_22)
                    }
                    else -> {

                    }
                }
            }
            vdsi?.let {
                firebase.logEvent(it)
            }
            finishWithLog()
        }

        binding.clCopyAddress.setOnIntervalClickListener {
            CommonUtil.copyToClipboard(
                context = context,
                txt = mapData?.productAddress
            )
            // The toast is posted through the activity's UI thread.
            activity?.runOnUiThread {
                showCopyToast()
            }

            // Only Building (HD_AS_31) and BlackBuilding (BD_AS_33) log a copy tag. Every other
            // page, or a null mapData, gives null.
            val gtm = mapData?.page?.run {
                when(this) {
                    Page.Building -> {
                        HD_AS.HD_AS_31(
                            category = mapData?.categoryId?.toString(),
                            parentName = mapData?.productTitle,
                            zoomLevel = zoomLevel.toString()
                        )
                    }
                    Page.BlackBuilding -> {
                        BD_AS.BD_AS_33(
                            location = mapData?.let { "${it.latitude}^${it.longitude}" },
                            parentId = mapData?.uid?.toString(),
                            parentName = mapData?.productTitle,
                            zoomLevel = zoomLevel.toString()
                        )
                    }
                    else -> null
                }
            }

            gtm?.run {
                firebase.logEvent(this)
            }
        }

        binding.ivLocation.setOnIntervalClickListener {

            // The tag is built before toggleMyLocation, so isMyLocationAft negates the current
            // state to report the state after the click. For example, when the icon is not
            // selected it reports "TRUE".
            val gtm = mapData?.page?.run {
                when(this) {
                    Page.Building -> {
                        HD_AS.HD_AS_32(
                            category = mapData?.categoryId?.toString(),
                            parentId = mapData?.uid?.toString(),
                            parentName = mapData?.productTitle,
                            isMyLocationAft = (!binding.ivLocation.isSelected).toString().uppercase(),
                            location = mapData?.let { "${it.latitude}^${it.longitude}" },
                            zoomLevel = zoomLevel.toString()
                        )
                    }
                    Page.BlackBuilding -> {
                        BD_AS.BD_AS_34(
                            isMyLocationAft = (!binding.ivLocation.isSelected).toString().uppercase(),
                            location = mapData?.let { "${it.latitude}^${it.longitude}" },
                            parentId = mapData?.uid?.toString(),
                            parentName = mapData?.productTitle,
                            zoomLevel = zoomLevel.toString()
                        )
                    }
                    else -> null
                }
            }

            gtm?.run {
                firebase.logEvent(this)
            }

            toggleMyLocation()
        }
    }

    private fun showCopyToast() {
        toastManager.show(CommonUI.string.copy_address)
    }

    private fun resetLocationOnCameraMove(
        reason: Int,
        isAnimation: Boolean
    ) {
        // Only REASON_GESTURE clears the selection. Camera moves made by the buttons in this class
        // leave it as it is.
        if(binding.ivLocation.isSelected && reason == CameraUpdate.REASON_GESTURE) {
            binding.ivLocation.isSelected = false
        }
    }

    /**
     * When selected, the camera is framing the user and the place, so a click sends it back to the
     * place. Otherwise it fits both. A null mapData passes type 0.
     */
    public fun toggleMyLocation() {
        if(binding.ivLocation.isSelected) {
            moveCameraToDefault()
        } else {
            moveCameraToLocation(viewModel.getMyLocation(mapData?.type ?: 0))
        }
    }

    private fun addMyLocationMarker() {
        // Placed once, from onMapReady. Nothing in this class moves it afterwards.
        val myLocation = viewModel.getMyLocation(mapData?.type ?: 0)
        naverMap?.addMarker(
            latLng = LatLng(
                myLocation.latitude,
                myLocation.longitude
            ),
            resId = CommonUI.drawable.image_map_mylocation
        )
    }

    private fun addPinMarker() {
        // Clicking the pin runs onOverlayClick.
        naverMap?.addMarker(
            latLng = productLatLng,
            resId = CommonUI.drawable.image_map_pin,
            anchor = selectedMarketAnchor
        )?.setOnClickListener { overlay -> onOverlayClick(overlay) }

        naverMap?.let {
            // The camera is centred on the place at the fixed zoom of 14.0.
            it.moveCameraPosition(
                productLatLng,
                14.0
            )
        }
    }

    /**
     * Returning true consumes the click on the pin.
     */
    private fun onOverlayClick(overlay: Overlay): Boolean {
        moveCameraToDefault()
        return true
    }

    private fun moveCameraToLocation(location: Location) {
        naverMap?.run {
            val myLatLng = LatLng(location.latitude, location.longitude)
            // The bounds cover both the user's location and the place. The four dimensions are
            // used as the left, top, right and bottom padding, and the move is animated with Fly.
            val cameraUpdate = CameraUpdate.fitBounds(
                LatLngBounds.Builder()
                    .include(myLatLng)
                    .include(productLatLng)
                    .build(),
                resources.getDimensionPixelSize(CommonUI.dimen.padding_58),
                resources.getDimensionPixelSize(CommonUI.dimen.padding_120),
                resources.getDimensionPixelSize(CommonUI.dimen.padding_58),
                resources.getDimensionPixelSize(CommonUI.dimen.padding_120),
            ).animate(CameraAnimation.Fly)

            moveCamera(cameraUpdate)
        }

        // The selection is set even when naverMap is null and the camera did not move.
        binding.ivLocation.isSelected = true
    }

    /**
     * Public. It returns the camera to the place at the base class zoomLevel and clears the
     * selection.
     */
    public fun moveCameraToDefault() {
        naverMap?.run {
            moveCameraUpdate(productLatLng, zoomLevel)
        }

        binding.ivLocation.isSelected = false
    }

    /**
     * Logs the close tag for Building (HD_AS_30) or BlackBuilding (BD_AS_32). It then finishes the
     * whole host activity, not just this fragment.
     */
    private fun finishWithLog() {
        var gtm: TagCode? = null
        mapData?.page?.run {
            when(this) {
                Page.Building -> {
                    gtm = HD_AS.HD_AS_30(
                        category = mapData?.categoryId?.toString(),
                        parentId = mapData?.uid?.toString(),
                        parentName = mapData?.productTitle,
                        location = mapData?.let { "${it.latitude}^${it.longitude}" },
                        zoomLevel = zoomLevel.toString()
                    )
                }
                Page.BlackBuilding -> {
                    gtm = BD_AS.BD_AS_32(
                        location = mapData?.let { "${it.latitude}^${it.longitude}" },
                        parentId = mapData?.uid?.toString(),
                        parentName = mapData?.productTitle,
                        zoomLevel = zoomLevel.toString()
                    )
                }
                else -> {

                }
            }
        }

        gtm?.run {
            firebase.logEvent(this)
        }

        activity?.finish()
    }
}

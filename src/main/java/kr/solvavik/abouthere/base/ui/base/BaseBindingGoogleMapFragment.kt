/*
 * Hosts a Google Map in a child SupportMapFragment behind a data-binding layout whose viewModel
 * variable is bound to the fragment's view model. onCreateView inflates the binding, and
 * onViewCreated starts the progress and error dialog observers before the observeData hook. A
 * subclass calls initMap with the map fragment's id; once the map is awaited it is stored in
 * googleMap, onMapReady configures it, and then the caller's callback runs. Marker and camera
 * helpers do nothing while googleMap is null. isMyLocationSet, written by setMyLocation, lets
 * moveMyLocation decide between only moving the camera and adding a marker.
 */
package kr.solvavik.abouthere.base.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.ktx.awaitMap
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.extension.addMarker
import kr.solvavik.abouthere.base.extension.fitCameraBounds
import kr.solvavik.abouthere.base.extension.moveCameraPosition
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.permission.PermissionManager
import kr.solvavik.lib.gclog.GCLog
import kr.solvavik.lib.gclog.GCLogDebug
import kr.solvavik.lib.gclog.GCLogError
import kr.solvavik.lib.gclog.gcLogD

/**
 * B is the binding type inflated from layoutRes, and M is the view model that subclasses supply
 * through viewModel.
 */
@ExperimentalCoroutinesApi
abstract class BaseBindingGoogleMapFragment<B : ViewDataBinding, M : AppBaseViewModel>(@LayoutRes private val layoutRes: Int) :
    BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        protected set


    /**
     * Stays null until awaitMap completes in initMap, so helper calls made before then are
     * silently ignored.
     */
    var googleMap: GoogleMap? = null

    /**
     * Set to true only by setMyLocation, and only when a map exists.
     */
    var isMyLocationSet = false

    @Inject
    lateinit var locationManager: GCLocationManager

    @Inject
    lateinit var permissionManager: PermissionManager

    protected var defaultZoom = DEFAULT_ZOOM

    /*
    BaseFragment
    base dialog init
    * */
    private fun initBaseObserver() {

        viewLifecycleOwner.lifecycleScope.launch {
            // The flow is collected only while the view lifecycle is at least CREATED, and
            // collection stops when the view is destroyed.
            viewModel.isOperationProgress().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect {

                    GCLog(GCLogDebug) { log -> log.setValues("progress: ${it}") }

                    // The pair reads as (active, variant): (true, true) shows the dialog without a
                    // progress indicator, (true, false) shows the normal dialog, and any pair with
                    // false first dismisses it.
                    if (it.first && it.second) {
                        progressDialog.showNotProgress()
                    } else if (it.first && !it.second) {
                        progressDialog.show()
                    } else {
                        progressDialog.dismissIfShowing()
                    }
                }
        }

        viewModel.isErrorDialog.observe(viewLifecycleOwner, EventObserver {

            // If an error dialog is already showing, the new event is dropped instead of stacking
            // a second dialog.
            if (globalDialog?.isShowing == true) return@EventObserver

            globalDialog =
                GlobalDialog.Builder(requireContext()).setTitle(it.title).setCancelable(false)
                    .addText(BaseErrorDialogManager.getMessage(it)).setPositiveButton(
                        R.string.confirm
                    ) {
                        // The dialog closes before the confirm callback runs, so a callback that
                        // opens another dialog does not find this one still showing.
                        globalDialog?.dismiss()
                        it.onClickConfirm?.invoke()
                    }.show()
        })
    }

    fun initMap(
        resId: Int, result: ((GoogleMap) -> Unit)? = null
    ) {
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFragment = childFragmentManager.findFragmentById(resId) as SupportMapFragment

        // getMapAsync는 UI thread에서 실행해야 함.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                // awaitMap suspends until the map is ready, and launchWhenCreated keeps this on
                // the view lifecycle's main-thread scope.
                mapFragment.awaitMap().apply {
                    googleMap = this
                    // onMapReady runs before the result callback, so callers already see the zoom
                    // limits and UI settings in place.
                    onMapReady()
                    result?.invoke(this)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that view destruction ends the coroutine normally
                // instead of falling into the catch-all below.
                throw e
            } catch (e: Exception) {
                GCLog(GCLogError) { it.setValues(e) }
                // Any other failure while loading the map closes the host activity.
                requireActivity().finish()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // The view lifecycle owner lets LiveData bindings stop when the view is destroyed, not
        // only when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    abstract val viewModel: M


    /**
     * Limits zoom to the range 5–21 and hides the indoor level picker and map toolbar, so
     * overrides should call super to keep these settings.
     */
    open fun onMapReady() {
        gcLogD()
        googleMap?.run {
            setMaxZoomPreference(MAP_MAX_ZOOM)
            setMinZoomPreference(MAP_MIN_ZOOM)
            uiSettings.isIndoorLevelPickerEnabled = false
            uiSettings.isMapToolbarEnabled = false
        }
    }

    open fun observeData() {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBaseObserver()

        // Runs after the base observers, so subclass observers are registered second.
        observeData()
    }

    fun addMarker(
        location: LatLng? = null,
        @DrawableRes iconRes: Int,
        isMoveCamera: Boolean = false,
        zoomLevel: Float = DEFAULT_ZOOM,
        zIndex: Float? = null,
        anchorX: Float? = null,
        anchorY: Float? = null
    ) {

        googleMap?.run {
            // A null location places the marker, and optionally the camera, at
            // LocationConstants.SeoulCity instead.
            if (location == null) {
                LocationConstants.SeoulCity.googleLatLng.let {
                    addMarker(it, iconRes, zIndex, anchorX, anchorY)
                    if (isMoveCamera) moveCameraPosition(it, zoomLevel)
                }
                return
            }

            addMarker(location, iconRes, zIndex, anchorX, anchorY)
            if (isMoveCamera) moveCameraPosition(location, zoomLevel)
        }

    }

    /**
     * Returns the camera's current centre, or null when no map is set.
     */
    open fun getCameraLanLon(): LatLng? {
        googleMap?.run {
            return cameraPosition?.target
        }
        return null
    }


    fun fitCameraBounds(builder: LatLngBounds.Builder?, padding: Int = 0, duration: Int = 500) {
        // A null builder is ignored, so no camera move happens.
        if (builder == null) return
        googleMap?.run { fitCameraBounds(builder, padding, duration) }
    }


    fun getMap() : GoogleMap? {
        googleMap?.run {
            return this
        }
        return null
    }


    fun moveMyCamera(location: LatLng? = null, zoomLevel: Float = DEFAULT_ZOOM) {
        gcLogD("location${location}, zoomLevel${zoomLevel}")
        googleMap?.run {
            // As in addMarker, a null location falls back to LocationConstants.SeoulCity.
            if (location == null) {
                LocationConstants.SeoulCity.googleLatLng.let {
                    moveCameraPosition(it, zoomLevel)
                }
                return
            }

            moveCameraPosition(location, zoomLevel)
        }
    }

    fun moveMyLocation(
        location: LatLng,
        @DrawableRes iconRes: Int = R.drawable.image_map_mylocation,
        zoomLevel: Float = DEFAULT_ZOOM,
        index: Float? = null,
        needToShowMyLocation: Boolean = false
    ) {
        googleMap?.run {
            // Once a my-location marker exists and no redraw is requested, only the camera moves.
            // Otherwise setMyLocation adds a marker and moves the camera. That path passes no
            // zoomLevel, so setMyLocation's default of 14 applies.
            if (isMyLocationSet && !needToShowMyLocation) {
                moveCameraPosition(location, zoomLevel)
                return
            }

            setMyLocation(
                location = location,
                iconRes = iconRes,
                isMoveCamera = true,
                index = index
            )
        }
    }

    fun clearMap() {
        googleMap?.clear()
    }

    fun setMyLocation(
        location: LatLng,
        @DrawableRes iconRes: Int = R.drawable.image_map_mylocation,
        zoomLevel: Float = DEFAULT_ZOOM,
        isMoveCamera: Boolean = false,
        index: Float? = null
    ) {
        googleMap?.run {
            // The flag is set before the marker is added, and it is set only inside the null check
            // on googleMap.
            isMyLocationSet = true
            addMarker(
                location,
                iconRes,
                index
            )

            if (isMoveCamera) {
                moveCameraPosition(location, zoomLevel)
            }
        }
    }

    /** Marks the location the location manager last stored, when there is one. */
    fun setMyLocationIfKnown() {
        // Returns without adding a marker when the location manager has no stored location.
        if (!locationManager.hasMyLocation()) return
        locationManager.myLocation.let { setMyLocation(LatLng(it.latitude, it.longitude)) }
    }

    /**
     * A default zoom of 14 lies inside the allowed range 5–21 applied in onMapReady.
     */
    companion object {
        private const val MAP_MAX_ZOOM = 21F
        private const val MAP_MIN_ZOOM = 5F
        private const val DEFAULT_ZOOM = 14F
    }
}

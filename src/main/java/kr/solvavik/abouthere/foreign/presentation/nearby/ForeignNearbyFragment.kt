/*
 * Shows a map of nearby foreign places and keeps its markers in step with the view model. On view
 * creation it sets up the map, starts a location lookup when location permission is already
 * granted, and subscribes to three view-model streams. The UI stream turns a search request into
 * an in-app scheme navigation. The event stream logs analytics with the current map center. The
 * marker stream redraws one marker collection, which exists only after onMapReady. The view model
 * is given the map through initMap's callback and is given null again in onDestroyView.
 */
package kr.solvavik.abouthere.foreign.presentation.nearby

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.collections.MarkerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.lifecycleIn
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.gtm.event.YM_AL
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.IScreenOnClear
import kr.solvavik.abouthere.foreign.R
import kr.solvavik.abouthere.foreign.databinding.FragmentForeignNearbyBinding
import kr.solvavik.abouthere.foreign.extension.toLatLngOrNull
import kr.solvavik.abouthere.foreign.model.analytics.ForeignNearbyEvent
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.lib.gclog.GCLog
import kr.solvavik.lib.gclog.GCLogError
import kr.solvavik.lib.gclog.gcLogD

@ExperimentalCoroutinesApi
@AndroidEntryPoint
@Singleton
class ForeignNearbyFragment : Hilt_ForeignNearbyFragment<FragmentForeignNearbyBinding, ForeignNearbyViewModel>(R.layout.fragment_foreign_nearby), IScreenOnClear {

    override val viewModel : ForeignNearbyViewModel by viewModels()

    @Inject
    @BaseQualifier
    lateinit var firebaseAnalyticsManager: FirebaseAction

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    /**
     * Created in onMapReady and null until then, so the safe calls in updateMarkers make any
     * marker update that arrives before the map is ready do nothing.
     */
    private var markerCollection: MarkerManager.Collection? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    private fun initLayout() {
        // Any exception thrown while setting up the map, the location lookup or the observers is
        // logged and shown as a toast, and the hosting activity is closed.
        runCatching {
            initMap(R.id.map) {
                viewModel.initMap(it)
            }

            if(permissionManager.checkPermission(PermissionKind.Location())) {
                // The listener callbacks are empty, so this fragment does nothing with the
                // loading, failure or completion reports.
                viewModel.findLocation(requireActivity(), object : ILocationListener {
                    override fun onLoadingFail(status: Int) {
                    }

                    override fun onLocationLoading() {
                    }

                    override fun onComplete(address: String?, location: Location) {
                    }
                })
            }

            observeNearbyData()
        }.onFailure {
            GCLog(GCLogError) { log ->
                log.setValues(it.message)
            }
            toastManager.show(it.message)
            requireActivity().finish()
        }
    }

    private fun observeNearbyData() {
        // Only SearchLocation is acted on; every other UI state falls into the empty else branch.
        viewModel.uiFlow.observe(viewLifecycleOwner) { uiFlow ->
            when(uiFlow) {
                is ForeignNearbyViewModel.UiFlow.SearchLocation -> {
                    analyticsManager.onClick(ForeignNearbyEvent.ClickSearch)
                    schemeAction.sendScheme(requireContext(), largeObjectManager, "exampleapp://details?schemetype=tabmove&index=1&action=overseaSearch")
                }
                else -> {}
            }
        }

        // currentMapLocation is invoked once for each coordinate. If it is null, each coordinate
        // becomes the text "null" in the logged event.
        viewModel.eventFlow.onEach {event ->
            when(event) {
                is ForeignNearbyViewModel.GtmEvent.ClickHere -> firebaseAnalyticsManager.logEvent(
                    YM_AL.YM_AL_18(
                        viewModel.currentMapLocation?.invoke()?.latitude.toString(),
                        viewModel.currentMapLocation?.invoke()?.longitude.toString()
                    )
                )
            }
        }.launchIn(viewLifecycleScope)

        // Collection is tied to the view lifecycle at the CREATED state. A null list is skipped,
        // so only a non-null list reaches updateMarkers, and that list may be empty.
        viewModel.markers.lifecycleIn(viewLifecycleOwner.lifecycle, withLifecycle = Lifecycle.State.CREATED) { markers ->
            gcLogD("markers = $markers")

            markers ?: return@lifecycleIn

            updateMarkers(markers)
        }
    }

    private fun updateMarkers(markers: List<MarkerOptions>?) {
        gcLogD("updateMap $markers")

        // An empty list only clears the markers. A non-empty list also refreshes the user's
        // location on the map before the markers are redrawn.
        if(markers.isNullOrEmpty()) {
            markerCollection?.clear()
        } else {

            setMyLocationIfKnown()
            viewModel.lastLocation.toLatLngOrNull()?.let {
                setMyLocation(it)
            }

            // Clearing first means each list replaces the previous markers instead of adding to
            // them; for example, a list of three leaves tags 0, 1 and 2.
            markerCollection?.clear()
            // Each marker is tagged with its position in the list
            markers.forEachIndexed { index, marker ->
                markerCollection?.addMarker(marker)?.apply {
                    tag = index
                }
            }
        }
    }


    override fun onMapReady() {
        super.onMapReady()
        // Stops the user from zooming out past level 2.
        googleMap?.setMinZoomPreference(2f)
        // Markers from updateMarkers are added to this collection, so no marker can appear until
        // this line has run.
        markerCollection = MarkerManager(googleMap).newCollection()


        viewModel.lastLocation.toLatLngOrNull()?.let {
            // Falls back to zoom 0 when currentZoomLevel holds no value.
            moveMyLocation(it, zoomLevel = (viewModel.currentZoomLevel.value ?: 0).toFloat())
        }

        // Reserved rooms are loaded only for a logged-in user.
        if(userManager.isLogin()) {
            viewModel.getReservedForeignRoom()
        }
    }

    override fun onResume() {
        super.onResume()
        // If the callback runs while the fragment is detached from its activity, the restart is
        // skipped.
        locationManager.isNeedToChangeMap(false) {
            activity ?: return@isNeedToChangeMap
            appConfig.restartApp(activity)
        }
    }

    override fun onDestroyView() {
        // The view model outlives the view, so it lets go of the view's map here.
        viewModel.initMap(null)
        super.onDestroyView()
    }

    override fun onClear() {
    }

    /**
     * For a logged-in user, a tap reloads reserved rooms. Otherwise it re-centers on the last
     * known location, if there is one.
     */
    fun onTapEvent() {
        gcLogD()
        if(userManager.isLogin()) {
            viewModel.getReservedForeignRoom()
        } else {
            setMyLocationIfKnown()
            viewModel.lastLocation.toLatLngOrNull()?.let {
                // isMoveCamera = true with zoom 14 re-centers the map on the user even when the camera
                // has already been moved.
                setMyLocation(it, zoomLevel = 14f, isMoveCamera = true)
            }
        }
    }

    companion object

}

/*
 * Reacts to a finished location lookup by updating NearbyViewModel. A normal load reloads nearby
 * data, while a refresh only sets _refresh. The loading and failure callbacks do nothing.
 */
package kr.solvavik.abouthere.ui.nearby

import android.location.Location
import kr.solvavik.abouthere.base.extension.toLatLng
import kr.solvavik.abouthere.base.manager.ILocationListener
import kr.solvavik.abouthere.extension.moveCameraUpdateWithoutZoom

class MyLocationListener(
    private val isRefreshing: Boolean,
    private val viewModel: NearbyViewModel
) : ILocationListener {

    override fun onLocationLoading() {
    }

    override fun onLoadingFail(status: Int) {
    }

    override fun onComplete(address: String?, location: Location) {
        // When not refreshing, copies the manager's position into lastLocation, reloads map items
        // with MoveToMyLocation as their action, fetches seller cards and clears _refresh.
        when (isRefreshing) {
            false -> {
                val myLocation = viewModel.gcLocationManager.myLocation
                viewModel.lastLocation.apply {
                    latitude = myLocation.latitude
                    longitude = myLocation.longitude
                }
                viewModel.loadAroundMapItems(MoveToMyLocation(viewModel))
                viewModel.getSellerCards()
                viewModel._refresh.value = false
            }
            true -> viewModel._refresh.value = true
        }
        // Both branches then add the GPS marker, pan to the position keeping the current zoom, and
        // set _myLocation.
        viewModel.addGpsMarkerOnMap()
        viewModel.naverMap?.moveCameraUpdateWithoutZoom(
            viewModel.gcLocationManager.myLocation.toLatLng()
        )
        viewModel._myLocation.value = true
    }
}

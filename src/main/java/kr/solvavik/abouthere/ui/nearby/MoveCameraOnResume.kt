/*
 * Recentres the map at zoom 14 without animation, then sets the bottom sheet state. The target is
 * a fixed Seoul location when isSpaceMyLocation is true, otherwise the location manager's current
 * position.
 */
package kr.solvavik.abouthere.ui.nearby

import com.naver.maps.map.CameraAnimation
import kr.solvavik.abouthere.base.extension.toLatLng
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.extension.moveCameraUpdate

internal class MoveCameraOnResume(
    private val isSpaceMyLocation: Boolean,
    private val viewModel: NearbyViewModel,
) : Function0<Unit> {

    override fun invoke() {
        moveCamera()
    }

    private fun moveCamera() {
        val location = if (isSpaceMyLocation)
            LocationConstants.SeoulCity.location
        else
            viewModel.locationManager.myLocation
        // Skipped when naverMap is null, but the bottom-sheet state is set either way.
        viewModel.naverMap?.moveCameraUpdate(
            location.toLatLng(),
            14.0,
            CameraAnimation.None
        )
        viewModel.setBottomSheetState(6)
    }
}

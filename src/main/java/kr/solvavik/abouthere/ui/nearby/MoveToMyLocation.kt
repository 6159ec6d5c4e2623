/*
 * Recentres the map at zoom 14 without animation on gcLocationManager's current position, then
 * changes the bottom sheet state. MyLocationListener passes it to loadAroundMapItems.
 */
package kr.solvavik.abouthere.ui.nearby

import com.naver.maps.map.CameraAnimation
import kr.solvavik.abouthere.base.extension.toLatLng
import kr.solvavik.abouthere.extension.moveCameraUpdate

internal class MoveToMyLocation(
    private val viewModel: NearbyViewModel
) : Function0<Unit> {

    override fun invoke() {
        moveToMyLocation()
    }

    private fun moveToMyLocation() {
        viewModel.naverMap?.moveCameraUpdate(
            viewModel.gcLocationManager.myLocation.toLatLng(),
            14.0,
            CameraAnimation.None
        )
        viewModel.changeBottomSheetState(6)
    }
}

/*
 * After a 300 ms pause, picks a camera target and moves the map to it. The target is the first
 * info window's position, or the view model's location when the list is empty.
 */
package kr.solvavik.abouthere.ui.map.rent

import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.InfoWindow
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.extension.isSpace

/*마커로 카메라 이동*/
internal suspend fun RentMapFragment.moveCameraToInfoWindows(windows: List<InfoWindow>) {
    delay(300)
    val selectedCameraPosition
        = if (windows.isNotEmpty()) windows.firstOrNull()?.position
            else with(viewModel.getLocation()) {
                LatLng(this.latitude, this.longitude)
            } //내 위치로 카메라 이동
    selectedCameraPosition?.takeIf { it.isSpace() }
        ?.let {
        // The point is passed only when boundsBuilder is null; otherwise moveCameraTo receives
        // null.
        moveCameraTo(if (boundsBuilder == null) it else null)
    }
}

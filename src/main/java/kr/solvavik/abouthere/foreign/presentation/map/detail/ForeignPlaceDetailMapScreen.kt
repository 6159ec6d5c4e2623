/*
 * Shows a place's location on a Google map, from a UiState and a block that fills in the click
 * callbacks. The callbacks object is built from that block and read only when a tap happens, so a
 * tap whose callback the block left null does nothing. The map area takes the height left between
 * the top bar and the optional bottom button.
 */
package kr.solvavik.abouthere.foreign.presentation.map.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.toast.ToastMessage
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.foreign.R

/**
 * The place's map under a top navigation bar: an exact location shows the pin at the centre, an
 * approximate one a circle of [ForeignPlaceDetailMapFragment.CIRCLE_RADIUS] metres around it. The
 * room select button shows while the state says so, and the state's toast is drawn on top.
 */
@Composable
internal fun ForeignPlaceDetailMapScreen(
    state: ForeignPlaceDetailMapContract.UiState,
    setEventReceiver: ForeignPlaceDetailMapContract.OnClick.() -> Unit,
) {
    // The block runs again only when a different setEventReceiver instance arrives; other
    // recompositions reuse the same OnClick.
    val onClick = remember(setEventReceiver) { ForeignPlaceDetailMapContract.OnClick().apply(setEventReceiver) }
    // A missing map or a null coordinate leaves the map area empty, so only the toast can show
    // there.
    val latitude = state.map?.latitude
    val longitude = state.map?.longitude

    Column(modifier = Modifier.fillMaxSize()) {
        // Falls back to an empty title while the state has no topNavigation.
        TopNavigation(
            title = state.topNavigation?.title ?: "",
            onBack = { onClick.topNavigationBack?.invoke() }
        )
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            if (latitude != null && longitude != null) {
                val position = LatLng(latitude, longitude)
                // Keyed on the position, so new map data moves the camera to the new place.
                val cameraPositionState = key(position) {
                    // The string key ties the saved camera state to this position, so a camera
                    // restored for one place is not reused for another.
                    rememberCameraPositionState(key = position.toString()) {
                        // This runs only when the state is created, so recomposing with the same
                        // position does not reset a camera the user has moved.
                        this.position = CameraPosition.fromLatLngZoom(position, ForeignPlaceDetailMapFragment.ZOOM_LEVEL)
                    }
                }
                GoogleMap(modifier = Modifier.fillMaxSize(), cameraPositionState = cameraPositionState) {
                    // A null isLocationExact counts as approximate. True draws the pin below;
                    // false or null draws this circle.
                    if (state.map?.isLocationExact != true) {
                        Circle(
                            center = position,
                            radius = ForeignPlaceDetailMapFragment.CIRCLE_RADIUS,
                            fillColor = Color(0x331E88E5),
                            strokeColor = Color(0xFF1E88E5),
                            strokeWidth = 2f
                        )
                    }
                }
                if (state.map?.isLocationExact == true) {
                    // The pin is an overlay centred on the Box, not a map marker, so it matches
                    // the location only while the camera stays centred there.
                    Image(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(id = R.drawable.image_map_pdp_pin),
                        contentDescription = null
                    )
                }
            }
            // The toast is drawn after the map, so it sits above it, and it shows even when there
            // are no coordinates.
            state.toast?.let { ToastMessage(Modifier.align(Alignment.Center), it) }
        }
        if (state.roomSelectButton?.isShow == true) {
            BoxButton(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(16.dp),
                text = stringResource(R.string.building_select_room),
                size = ButtonSize.Box.XLarge,
                onClick = { onClick.roomSelectButton?.invoke() }
            )
        }
    }
}

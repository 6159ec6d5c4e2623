/*
 * Shows a location card for a foreign building: a cropped thumbnail when one is given, or a fixed
 * Google map centred on the building's coordinates when there is none or it fails to load. A pin
 * image is drawn over the centre in both cases. Taps on either branch pass the same data to
 * onClick. A remembered flag records the thumbnail failure and switches the card to the map.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData

/**
 * Emits nothing at all when data is null, so callers can pass an unloaded value without a guard.
 */
@Composable
fun ForeignBuildingMap(
    data: ForeignMapData? = null,
    onClick : ((ForeignMapData) -> Unit)? = null,
) {
    data?.let {
        // The flag starts false and only ever becomes true, in the image's onError. Because
        // remember has no key, a failure keeps the map showing for this composition slot.
        var isShowGoogleMap by remember { mutableStateOf(false) }
        // The top padding comes after the click modifier, so that 10dp strip still counts as part
        // of the tap area. Aspect ratio 2 makes the card half as tall as it is wide, for example
        // 360dp wide gives 180dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
                .clickableInterval {
                    onClick?.invoke(data)
                }
                .padding(top = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // Show the thumbnail until it fails to load, then fall back to the live map
            if (!isShowGoogleMap && data.thumbnailImage?.isNotEmpty() == true) {
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.thumbnailImage)
                        .build(),
                    contentDescription = "",
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    onError = {
                        isShowGoogleMap = true
                    }
                )
            } else {
                val latLng = LatLng(data.latitude, data.longitude)
                val cameraPositionState = rememberCameraPositionState {
                    // The zoom-14 camera is set only when the state is first remembered, not on
                    // later recompositions.
                    position = CameraPosition.fromLatLngZoom(latLng, 14f)
                }
                // Every gesture and control is off, so the map stays fixed on the building.
                val mapUiSettings = MapUiSettings(
                    zoomControlsEnabled = false,
                    zoomGesturesEnabled = false,
                    scrollGesturesEnabledDuringRotateOrZoom = false,
                    rotationGesturesEnabled = false,
                    tiltGesturesEnabled = false,
                    compassEnabled = false,
                    scrollGesturesEnabled = false,
                )
                GoogleMap(
                    modifier = Modifier.fillMaxSize(),
                    cameraPositionState = cameraPositionState,
                    uiSettings = mapUiSettings,
                    onMapClick = {
                        onClick?.invoke(data)
                    },
                )
            }

            // The pin is declared after the image or map, so it draws on top. Centring it matches
            // the camera centre, which is the building's position.
            Image(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(id = R.drawable.image_map_pdp_pin),
                contentDescription = ""
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ForeignBuildingMapPreview() {
    GCTheme {
        // Passing null means the preview renders an empty area.
        ForeignBuildingMap(null, null)
    }
}

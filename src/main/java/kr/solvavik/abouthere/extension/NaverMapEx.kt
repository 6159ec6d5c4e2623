/*
 * Kotlin extensions on the Naver Maps NaverMap, Marker and LatLng for moving the camera, opening a
 * text info window over a marker, building markers attached to the map and testing coordinates.
 * Most take nullable inputs and quietly do nothing on null. The marker builders still return a new
 * Marker in that case, but it is never attached. Camera moves go through moveCamera with a
 * CameraUpdate, except moveCameraPosition, which assigns cameraPosition directly.
 */
package kr.solvavik.abouthere.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.annotation.DrawableRes
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraPosition
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.InfoWindow
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage

/**
 * Scrolls and zooms in one update, zoom 14 by default, animated with Fly unless another animation
 * is passed.
 */
fun NaverMap.moveCameraUpdate(
    lat: LatLng?,
    zoom: Double = 14.0,
    animation: CameraAnimation = CameraAnimation.Fly
) {
    if(lat!=null){
        moveCamera(CameraUpdate.scrollAndZoomTo(lat, zoom).animate(animation))
    }
}

/**
 * Assigns the position directly, so no CameraAnimation is applied.
 */
fun NaverMap.moveCameraPosition(
    lat: LatLng?,
    zoom: Double = 14.0
) {
    if(lat!=null){
        this.cameraPosition = CameraPosition(lat, zoom)
    }
}

fun NaverMap.setInfoWindow(
    context: Context?,
    marker: Marker?,
    markerTitle: String?
) {
    // Skips silently when the context or marker is missing or the title is null or empty, and each
    // call creates a new InfoWindow.
    if (context != null && !markerTitle.isNullOrEmpty() && marker != null) {
        val infoWindow = InfoWindow()
        infoWindow.adapter = object : InfoWindow.DefaultTextAdapter(context) {
            // Always shows the same captured title, which the smart cast from the check above
            // makes non-null here.
            override fun getText(infoWindow: InfoWindow): CharSequence {
                return markerTitle
            }
        }
        infoWindow.open(marker)
    }
}

/**
 * True only when both coordinates are strictly positive: (37.5, 127.0) passes, while (0.0, 0.0) or
 * any negative latitude or longitude fails.
 */
fun LatLng.isSpace() : Boolean {
    return latitude > 0.0 && longitude > 0.0
}

/**
 * Applies the same positive-coordinate test as isSpace to the marker's position.
 */
fun Marker.isNotEmpty() : Boolean {
    return this.position.latitude > 0.0 && this.position.longitude > 0.0
}

fun NaverMap.addMarker(
    pos: LatLng?,
    @DrawableRes drawableID: Int,
    anchor: PointF? = null,
    zIndex: Int? = null
): Marker {
    // With a null pos, the Marker gets no position, icon or map and is returned detached, and a
    // null zIndex becomes 0.
    return Marker().apply {
        if(pos!=null){
            this.position = pos
            this.icon = OverlayImage.fromResource(drawableID)

            if(anchor!=null){
                this.anchor = anchor
            }
            this.zIndex = zIndex ?: 0
            map = this@addMarker
        }
    }
}

fun NaverMap.addMarker(
    pos: LatLng?,
    bitmap: Bitmap?,
    anchor: PointF? = null,
    zIndex: Int? = null
): Marker {
    return Marker().apply {
        if(pos!=null){
            this.position = pos
            // A null bitmap keeps the Marker's default icon, but the marker is still placed on the
            // map.
            if(bitmap!=null){
                this.icon = OverlayImage.fromBitmap(bitmap)
            }

            if(anchor!=null){
                this.anchor = anchor
            }
            this.zIndex = zIndex ?: 0
            map = this@addMarker
        }
    }
}

fun NaverMap.addMarker(
    pos: LatLng?,
    @DrawableRes drawableID: Int,
    anchor: PointF? = null,
    w: Int,
    h: Int
): Marker {
    return Marker().apply {
        // Width and height are set even when pos is null, and this overload leaves zIndex at the
        // Marker's default.
        this.width = w
        this.height = h

        if(pos!=null){
            this.position = pos
            this.icon = OverlayImage.fromResource(drawableID)
            if(anchor!=null){
                this.anchor = anchor
            }
            map = this@addMarker
        }
    }
}

fun Marker.setMarkerIcon(
    @DrawableRes drawableID: Int,
    anchor: PointF? = null,
    zIndex: Int = 0
): Marker {
    // Changes the icon in place and returns the same Marker for chaining. zIndex is always
    // overwritten, with 0 by default.
    return apply {
        this.icon = OverlayImage.fromResource(drawableID)
        if(anchor!=null){
            this.anchor = anchor
        }
        this.zIndex = zIndex
    }
}

fun NaverMap.moveCameraUpdate(
    latLngBounds: LatLngBounds,
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int
) {
    // Fits the bounds inside the given paddings, with no animation set here.
    moveCamera(CameraUpdate.fitBounds(latLngBounds, paddingLeft, paddingTop, paddingRight, paddingBottom))
}

/*
    줌은 유지하고 지도만 이동한다
 */
fun NaverMap.moveCameraUpdateOnlyLatLng(
    lat: LatLng?
) {
    if(lat!=null){
        moveCamera(CameraUpdate.scrollTo(lat))
    }
}

/*
    지도를 이동하면서 지정한 줌 레벨로 변경된다
 */
fun NaverMap.moveCameraUpdateWithZoom(
    lat: LatLng?,
    zoom: Double = 14.0
) {
    if(lat!=null){
        moveCamera(CameraUpdate.scrollAndZoomTo(lat, zoom))
    }
}

/*
    지도를 이동하면서 줌잉이 되지 않는다
 */
fun NaverMap.moveCameraUpdateWithoutZoom(
    lat: LatLng?,
    animation: CameraAnimation = CameraAnimation.Fly
) {
    // Scrolls with the chosen animation, Fly by default, and keeps the current zoom.
    if(lat!=null){
        moveCamera(CameraUpdate.scrollTo(lat).animate(animation))
    }
}

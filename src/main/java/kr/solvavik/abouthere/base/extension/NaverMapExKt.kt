/*
 * Wraps Naver Map camera moves, marker creation and info windows. The camera helpers do nothing on
 * a null LatLng. They differ in whether they set the position directly or through CameraUpdate,
 * whether they change zoom, and whether they animate, with Fly as the default animation. The
 * marker helpers attach the new Marker to this map only when a position is given, but they return
 * it in every case.
 */
package kr.solvavik.abouthere.base.extension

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

// ============================================= NaverMap Extension =================================================

fun NaverMap.moveCameraPosition(latLng: LatLng?, zoom: Double = 14.0) {
    latLng ?: return
    // Assigning cameraPosition jumps to the target without animation and sets the zoom at the same
    // time.
    cameraPosition = CameraPosition(latLng, zoom)
}

fun NaverMap.moveCameraUpdateOnlyLatLng(latLng: LatLng?) {
    latLng ?: return
    // scrollTo keeps the current zoom level.
    moveCamera(CameraUpdate.scrollTo(latLng))
}

fun NaverMap.moveCameraUpdateWithZoom(latLng: LatLng?, zoom: Double = 14.0) {
    latLng ?: return
    moveCamera(CameraUpdate.scrollAndZoomTo(latLng, zoom))
}

fun NaverMap.moveCameraUpdateWithoutZoom(latLng: LatLng?, animation: CameraAnimation = CameraAnimation.Fly) {
    latLng ?: return
    moveCamera(CameraUpdate.scrollTo(latLng).animate(animation))
}

fun NaverMap.moveCameraUpdate(latLng: LatLng?, zoom: Double = 14.0, animation: CameraAnimation = CameraAnimation.Fly) {
    latLng ?: return
    moveCamera(CameraUpdate.scrollAndZoomTo(latLng, zoom).animate(animation))
}

fun NaverMap.moveCameraUpdate(latLngBounds: LatLngBounds, paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
    // Fits the bounds inside the map minus the given pixel padding on each side. Unlike the other
    // helpers, this one takes non-null bounds.
    moveCamera(CameraUpdate.fitBounds(latLngBounds, paddingLeft, paddingTop, paddingRight, paddingBottom))
}


// ============================================= Marker Extension =================================================

fun NaverMap.addMarker(latLng: LatLng?, @DrawableRes resId: Int, anchor: PointF? = null, z: Int? = null): Marker {
    val marker = Marker()
    // With a null latLng, the marker gets no icon and no map, and is returned detached.
    latLng?.let { lat ->
        marker.position = lat
        marker.icon = OverlayImage.fromResource(resId)
        anchor?.let { pf ->
            marker.anchor = pf
        }
        // A null z becomes zIndex 0.
        marker.zIndex = z ?: 0
        marker.map = this
    }
    return marker
}

fun NaverMap.addMarker(latLng: LatLng?, img: Bitmap?, anchor: PointF? = null, z: Int? = null): Marker {
    val marker = Marker()
    latLng?.let { lat ->
        marker.position = lat
        // A null bitmap keeps the marker's default icon.
        img?.let {
            marker.icon = OverlayImage.fromBitmap(it)
        }
        anchor?.let { pf ->
            marker.anchor = pf
        }
        marker.zIndex = z ?: 0
        marker.map = this
    }
    return marker
}

fun NaverMap.addMarker(latLng: LatLng?, @DrawableRes resId: Int, anchor: PointF? = null, w: Int, h: Int): Marker {
    val marker = Marker()
    // Size is set even when the marker is never attached. This variant leaves zIndex unchanged.
    marker.width = w
    marker.height = h
    latLng?.let { lat ->
        marker.position = lat
        marker.icon = OverlayImage.fromResource(resId)
        anchor?.let { pf ->
            marker.anchor = pf
        }
        marker.map = this
    }
    return marker
}

fun Marker.setMarkerIcon(@DrawableRes resId: Int, anchor: PointF? = null, z: Int = 0): Marker {
    icon = OverlayImage.fromResource(resId)
    anchor?.let { this.anchor = it }
    zIndex = z
    return this
}

fun Marker.isNotEmpty(): Boolean {
    // Non-empty means both coordinates are strictly positive, the same rule Location.isSpace uses
    // for empty.
    return position.latitude > 0 && position.longitude > 0
}

/***
 * 네이버 맵에서 사용할 수있게 인포 윈도우를 설정
 * @param text 설정할 메세지
 */
fun NaverMap.setInfoWindow(context: Context?, marker: Marker?, text: String?) {

    if (context == null || text.isNullOrEmpty()) return

    // A null marker returns before anything is created; otherwise each call makes a new
    // InfoWindow.
    val infoWindow = if (marker != null) InfoWindow() else return

    infoWindow.adapter = object : InfoWindow.DefaultTextAdapter(context) {
        override fun getText(infoWindow: InfoWindow): CharSequence {
            // text is non-null here because the guard above returned on a null or empty value.
            return text
        }
    }

    infoWindow.open(marker)
}

// ============================================= Location Extension =================================================
fun LatLng.isSpace() = latitude > 0 && longitude > 0

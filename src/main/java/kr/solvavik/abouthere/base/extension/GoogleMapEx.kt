/*
 * Extensions for GoogleMap that draw circles and markers and move the camera, either instantly to
 * a point and zoom or animated to fit bounds built from given points.
 */
package kr.solvavik.abouthere.base.extension

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A null map makes this a no-op; radius is in meters, as CircleOptions defines it.
 */
fun GoogleMap?.addCircle(location: LatLng, radius: Double, strokeColor: Int, fillColor: Int) {
    this?.addCircle(
        CircleOptions().also {
            it.center(location)
            it.radius(radius)
            it.strokeColor(strokeColor)
            it.fillColor(fillColor)
        }
    )
}

fun GoogleMap.addMarker(latLng: LatLng, @DrawableRes resId: Int, z: Float? = null, anchorX: Float? = null, anchorY: Float? = null) : Marker? {
    val options = MarkerOptions().also {
        it.position(latLng)
        it.icon(BitmapDescriptorFactory.fromResource(resId))
        // Without z the marker gets zIndex 0; the anchor is set only when both coordinates are
        // given, otherwise the SDK default applies.
        it.zIndex(z ?: 0.0f)
        if(anchorX != null && anchorY != null) it.anchor(anchorX, anchorY)
    }
    return addMarker(options)
}

/**
 * The builder must include at least one point, since build() throws otherwise; duration is in
 * milliseconds.
 */
fun GoogleMap.fitCameraBounds(builder: LatLngBounds.Builder, padding: Int = 0, duration: Int = 500) {
    val bounds = builder.build()
    val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
    animateCamera(cu,duration,null)
}

fun GoogleMap.moveCameraBounds (location1:LatLng?, location2:LatLng?, padding: Int = 0, duration: Int = 1000) {
    if(location1 == null || location2 == null) return
    LatLngBounds.builder().include(location1).include(location2).build().let {
        val cu = CameraUpdateFactory.newLatLngBounds(it, padding)
        animateCamera(cu,duration,null)
    }
}

/**
 * Jumps without animation; a null latLng leaves the camera where it is.
 */
fun GoogleMap.moveCameraPosition(latLng: LatLng?, zoom:Float = 14f){
    latLng?.run { moveCamera(CameraUpdateFactory.newLatLngZoom(this, zoom)) }
}

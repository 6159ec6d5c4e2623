/*
 * Helpers that treat null or the point (0.0, 0.0) as no location, and convert between Android
 * Location and Maps LatLng, returning null for such points.
 */
package kr.solvavik.abouthere.foreign.extension

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * 빈 공간인지 체크
 * */
fun Location?.isEmptySpace(): Boolean = this == null || (this@isEmptySpace.latitude == 0.0 && this@isEmptySpace.longitude == 0.0)
fun Location?.toLatLngOrNull() = if(this == null || (this@toLatLngOrNull.latitude == 0.0 && this@toLatLngOrNull.longitude == 0.0)) null else LatLng(
    this@toLatLngOrNull.latitude, this@toLatLngOrNull.longitude)
fun LatLng?.toLocationOrNull(): Location? {
    val latLng = this
    // At least one coordinate must be nonzero: (0.0, 12.5) converts, while (0.0, 0.0) yields null.
    return if(latLng != null && (latLng.latitude != 0.0 || latLng.longitude != 0.0)){
        Location("").apply {
            latitude = latLng.latitude
            longitude = latLng.longitude
        }
    } else {
        null
    }
}
fun LatLng?.isEmptySpace(): Boolean = this == null || ((this.latitude == 0.0) && (this.longitude == 0.0))

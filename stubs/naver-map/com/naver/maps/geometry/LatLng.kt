// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: a coordinate in degrees.
package com.naver.maps.geometry

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLng(val latitude: Double, val longitude: Double) : Parcelable {
    constructor(location: Location) : this(location.latitude, location.longitude)
}

/*
 * Extension functions on Android Location: haversine distance rounded to whole meters, a threshold
 * test built on it, exact coordinate equality, a check against four stacked latitude/longitude
 * boxes, and conversion to Naver and Google LatLng. setClear writes 0,0, which isSpace then treats
 * as empty.
 */
package kr.solvavik.abouthere.base.extension

import android.location.Location

import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

import kr.solvavik.lib.gclog.gcLogD

/**
 * True only when the rounded distance is strictly greater than distance; for example, points 100 m
 * apart with distance 100 give false.
 */
fun Location.isCompare(compareLocation: Location, distance: Int): Boolean {
    val rawDistance = compareDistance(compareLocation)
    gcLogD(javaClass.simpleName, "두 좌표의 거리(m): $rawDistance")

    return rawDistance > distance
}

fun Location.compareDistance(location: Location): Int {
    // Radius in meters; a and c are the haversine terms. A latitude difference of 0.001° is about
    // 1.745e-5 rad, times 6378100 is about 111.3, which rounds to 111 m.
    val radius = 6378100.0
    val dLat = Math.toRadians(latitude - location.latitude)
    val dLon = Math.toRadians(longitude - location.longitude)
    val a = sin(dLat / 2).pow(2.0) + sin(dLon / 2).pow(2.0) * cos(Math.toRadians(location.latitude)) * cos(
        Math.toRadians(
            latitude
        )
    )
    val c = 2 * asin(sqrt(a))
    return round(c * radius).toInt()
}

fun Location.isSameLocation(location: Location?): Boolean {
    if (location == null) return false

    // Exact double comparison, so even tiny float differences count as a different location.
    if (latitude != location.latitude) {
        return false
    }

    if (longitude != location.longitude) {
        return false
    }


    return true
}

/**
 * 대한민국 위치 유무
 */
fun Location.isKorea(): Boolean {

    gcLogD("latitude: $latitude", "longitude: $longitude")

    val naverLatLng = LatLng(this)

    // The boxes share the western edge 123.914988 and get narrower eastward the further south they
    // lie.
    val bounds = listOf(
        LatLngBounds(LatLng(35.965931, 123.914988), LatLng(38.691496, 131.918950)),
        LatLngBounds(LatLng(34.796652, 123.914988), LatLng(35.965931, 129.905187)),
        LatLngBounds(LatLng(33.912748, 123.914988), LatLng(34.796652, 128.868480)),
        LatLngBounds(LatLng(32.879072, 123.914988), LatLng(33.912748, 127.539234)),
    )

    bounds.forEach {
        // Returns at the first box that contains the point.
        if(it.contains(naverLatLng)){
            gcLogD("result: true")
            return true
        }
    }

    gcLogD("result: false")
    return false
}

/**
 * A zero or negative value on either axis counts as empty, which includes the 0,0 that setClear
 * writes.
 */
fun Location?.isSpace() = this == null || latitude <= 0 || longitude <= 0

/**
 * Changes this object in place and returns the same instance.
 */
fun Location.setClear(): Location {
    latitude = 0.0
    longitude = 0.0
    return this
}

fun Location.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

fun Location.toGoogleLatLng(): com.google.android.gms.maps.model.LatLng {
    return com.google.android.gms.maps.model.LatLng(this.latitude, this.longitude)
}

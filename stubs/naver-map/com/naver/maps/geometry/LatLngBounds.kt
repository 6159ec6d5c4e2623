// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: a south-west/north-east box.
package com.naver.maps.geometry

data class LatLngBounds(val southWest: LatLng, val northEast: LatLng) {

    val center: LatLng
        get() = LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2)

    fun contains(latLng: LatLng): Boolean =
        latLng.latitude in southWest.latitude..northEast.latitude &&
            latLng.longitude in southWest.longitude..northEast.longitude
}

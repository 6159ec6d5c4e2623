// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: a south-west/north-east box.
package com.naver.maps.geometry

data class LatLngBounds(val southWest: LatLng, val northEast: LatLng) {

    val center: LatLng
        get() = LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2)

    fun contains(latLng: LatLng): Boolean =
        latLng.latitude in southWest.latitude..northEast.latitude &&
            latLng.longitude in southWest.longitude..northEast.longitude

    /** The smallest box holding every included point; build() throws when none was included. */
    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(latLng: LatLng): Builder = apply { points += latLng }

        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no point included" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }),
            )
        }
    }
}

// Stand-in for the Daum map SDK's MapPoint (net.daum.mf.map.api), a map library no registry serves.
package net.daum.mf.map.api

/** A point given by latitude and longitude (WGS84). */
class MapPoint private constructor(val latitude: Double, val longitude: Double) {
    companion object {
        @JvmStatic
        fun mapPointWithGeoCoord(latitude: Double, longitude: Double): MapPoint = MapPoint(latitude, longitude)
    }
}

/*
 * Gives fixed places and runtime locations one sealed type. Each carries a latitude, a longitude
 * and an optional address, and is turned into Google, Naver or Android location objects when
 * asked. Each getter builds a new object on every access.
 */
package kr.solvavik.abouthere.base.model

import android.location.Location
import com.google.android.gms.maps.model.LatLng

sealed class LocationConstants(
    open val lat: Double,
    open val lon: Double,
    open var address: String? = null
) {
    object SeoulCity: LocationConstants(37.566535, 126.977969)
    object GangnamStation: LocationConstants(37.4979562, 127.0254303, "강남역")
    object Company: LocationConstants(37.5131, 127.0528)
    /**
     * Empty is 0.0, 0.0, the same coordinates as a LastArea left at its defaults, so only the type
     * tells them apart.
     */
    object Empty: LocationConstants(0.0, 0.0)
    /**
     * These subclasses override lat, lon and address, so the getters below read the subclass
     * values. Address is a var, so it can change after creation.
     */
    data class LastArea(val areaId: Int, val topAddress: String? = null, override val lat: Double = 0.0, override val lon: Double = 0.0, override var address: String? = null): LocationConstants(lat, lon, address)
    data class LastLocation(override val lat: Double, override val lon: Double, override var address: String? = null, val isAccommodation: Boolean = false): LocationConstants(lat, lon, address)

    val googleLatLng: LatLng
        get() = LatLng(lat, lon)

    val latLng: com.naver.maps.geometry.LatLng
        get() = com.naver.maps.geometry.LatLng(lat, lon)

    override fun toString(): String {
        return "LocationConstants(lat=$lat, lon=$lon, address=$address)"
    }

    /**
     * The Android Location gets provider "?", and only latitude and longitude are set.
     */
    val location: Location
        get() {
            val location = Location("?")
            location.latitude = lat
            location.longitude = lon
            return location
        }
}

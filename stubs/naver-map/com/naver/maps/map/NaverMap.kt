// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves. A map engine is not
// rebuilt: this holds the camera, limits and settings the app sets and reads; nothing is drawn.
package com.naver.maps.map

import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds

class NaverMap internal constructor() {

    /** Size of the map view in pixels, set by MapFragment once laid out. */
    internal var width: Int = 0
    internal var height: Int = 0

    var minZoom: Double = 0.0
    var maxZoom: Double = 21.0
    var lightness: Float = 0f
    var extent: LatLngBounds? = null

    val uiSettings = UiSettings()
    val projection = Projection(this)

    var cameraPosition: CameraPosition = CameraPosition(LatLng(37.566535, 126.977969), 14.0)
        set(value) {
            field = value.copy(target = clampToExtent(value.target), zoom = value.zoom.coerceIn(minZoom, maxZoom))
        }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.positionFor(this)
    }

    private fun clampToExtent(target: LatLng): LatLng {
        val box = extent ?: return target
        return LatLng(
            target.latitude.coerceIn(box.southWest.latitude, box.northEast.latitude),
            target.longitude.coerceIn(box.southWest.longitude, box.northEast.longitude),
        )
    }

    companion object {
        const val TILE_SIZE = 256
    }
}

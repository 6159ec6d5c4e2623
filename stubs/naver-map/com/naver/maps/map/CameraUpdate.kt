// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: a camera move that
// NaverMap.moveCamera applies to its camera position.
package com.naver.maps.map

import android.graphics.PointF
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

class CameraUpdate private constructor(private val move: (NaverMap) -> CameraPosition) {

    var animation: CameraAnimation = CameraAnimation.None
        private set

    /** Why the camera moved, as the camera change listeners hear it: the app's own moves. */
    val reason: Int = REASON_DEVELOPER

    fun animate(animation: CameraAnimation): CameraUpdate = apply { this.animation = animation }

    /** The screen point (fractions of the map's size) where the target is put; nothing is drawn from it. */
    var pivot: PointF = PointF(0.5f, 0.5f)
        private set

    fun pivot(pivot: PointF): CameraUpdate = apply { this.pivot = pivot }

    internal fun positionFor(map: NaverMap): CameraPosition = move(map)

    companion object {
        const val REASON_DEVELOPER = 0
        const val REASON_GESTURE = -1

        @JvmStatic
        fun scrollTo(target: LatLng) = CameraUpdate { CameraPosition(target, it.cameraPosition.zoom) }

        @JvmStatic
        fun scrollAndZoomTo(target: LatLng, zoom: Double) = CameraUpdate { CameraPosition(target, zoom) }

        @JvmStatic
        fun zoomTo(zoom: Double) = CameraUpdate { CameraPosition(it.cameraPosition.target, zoom) }

        @JvmStatic
        fun fitBounds(bounds: LatLngBounds) = fitBounds(bounds, 0, 0, 0, 0)

        @JvmStatic
        fun fitBounds(bounds: LatLngBounds, padding: Int) = fitBounds(bounds, padding, padding, padding, padding)

        /**
         * Centres the bounds and picks the largest zoom at which they fit inside the view, less the
         * padding and the map's content padding.
         */
        @JvmStatic
        fun fitBounds(bounds: LatLngBounds, paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) =
            CameraUpdate { map ->
                val content = map.contentPadding
                val width = max(1, map.width - paddingLeft - paddingRight - content[0] - content[2])
                val height = max(1, map.height - paddingTop - paddingBottom - content[1] - content[3])
                val lngSpan = max(1e-9, bounds.northEast.longitude - bounds.southWest.longitude)
                val latSpan = max(1e-9, bounds.northEast.latitude - bounds.southWest.latitude)
                val zoomX = ln(width * 360.0 / (NaverMap.TILE_SIZE * lngSpan)) / ln(2.0)
                val zoomY = ln(height * 360.0 / (NaverMap.TILE_SIZE * latSpan)) / ln(2.0)
                CameraPosition(bounds.center, min(zoomX, zoomY))
            }
    }
}

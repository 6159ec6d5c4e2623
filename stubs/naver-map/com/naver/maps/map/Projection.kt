// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: turns a coordinate into
// a screen point around the camera (equirectangular, TILE_SIZE pixels per 360 degrees at zoom 0).
package com.naver.maps.map

import android.graphics.PointF
import com.naver.maps.geometry.LatLng
import kotlin.math.pow

class Projection internal constructor(private val map: NaverMap) {

    fun toScreenLocation(latLng: LatLng?): PointF {
        val camera = map.cameraPosition
        val target = latLng ?: camera.target
        val pixelsPerDegree = NaverMap.TILE_SIZE * 2.0.pow(camera.zoom) / 360.0
        return PointF(
            (map.width / 2.0 + (target.longitude - camera.target.longitude) * pixelsPerDegree).toFloat(),
            (map.height / 2.0 - (target.latitude - camera.target.latitude) * pixelsPerDegree).toFloat(),
        )
    }
}

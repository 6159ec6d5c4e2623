// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: a marker's state; it is
// on a map while map is set.
package com.naver.maps.map.overlay

import android.graphics.PointF
import com.naver.maps.geometry.LatLng

class Marker() : Overlay() {
    constructor(position: LatLng) : this() {
        this.position = position
    }

    var position: LatLng = LatLng(0.0, 0.0)
    var icon: OverlayImage? = null
    var anchor: PointF = PointF(0.5f, 1f)
    var width: Int = 0
    var height: Int = 0
    var captionText: String = ""

    /** The info window open on this marker, if any. */
    var infoWindow: InfoWindow? = null
        internal set
}

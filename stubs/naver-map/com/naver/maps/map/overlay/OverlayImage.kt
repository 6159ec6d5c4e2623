// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: a marker icon source.
package com.naver.maps.map.overlay

import android.graphics.Bitmap

class OverlayImage private constructor(val resourceId: Int, val bitmap: Bitmap?) {
    companion object {
        @JvmStatic
        fun fromResource(resourceId: Int) = OverlayImage(resourceId, null)

        @JvmStatic
        fun fromBitmap(bitmap: Bitmap) = OverlayImage(0, bitmap)
    }
}

// Stand-in for the Naver Map SDK (com.naver.maps), which no registry serves: the map's control
// switches, kept as state since nothing is drawn.
package com.naver.maps.map

import android.view.Gravity

class UiSettings internal constructor() {
    var isLogoClickEnabled = true
    var isCompassEnabled = true
    var isScaleBarEnabled = true
    var isZoomControlEnabled = true
    var isIndoorLevelPickerEnabled = false
    var isLocationButtonEnabled = false
    var isTiltGesturesEnabled = true
    var isRotateGesturesEnabled = true
    var logoGravity = Gravity.BOTTOM or Gravity.START

    val logoMargin = IntArray(4)

    fun setAllGesturesEnabled(enabled: Boolean) {
        isTiltGesturesEnabled = enabled
        isRotateGesturesEnabled = enabled
    }

    fun setLogoMargin(left: Int, top: Int, right: Int, bottom: Int) {
        logoMargin[0] = left; logoMargin[1] = top; logoMargin[2] = right; logoMargin[3] = bottom
    }
}

package kr.solvavik.abouthere.common.ui.extension

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

fun AppBarLayout?.percent(verticalOffset: Int): Float {
    var percent = 0f

    try {
        // A null bar divides by 1, giving the raw offset. A zero range gives Infinity or NaN, not
        // 0.
        percent = (abs(verticalOffset).toFloat() / (this?.totalScrollRange ?: 1)).toFloat()
    } catch (e : Exception) {

    }

    return percent
}

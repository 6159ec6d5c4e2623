package kr.solvavik.abouthere.common.ui.extension

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

fun AppBarLayout?.percent(verticalOffset: Int): Float {
    var percent = 0f

    try {
        // A null bar divides by 1, giving the raw offset. A zero range gives 0.
        val range = this?.totalScrollRange ?: 1
        percent = if (range == 0) 0f else (abs(verticalOffset).toFloat() / range).toFloat()
    } catch (e : Exception) {

    }

    return percent
}

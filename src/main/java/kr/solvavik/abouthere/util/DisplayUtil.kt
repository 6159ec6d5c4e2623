package kr.solvavik.abouthere.util

import android.content.Context

/**
 * Display units of the older screens.
 */
class DisplayUtil {
    companion object {
        /** The length in pixels, in density-independent pixels of this display. */
        fun pixelTodp(context: Context, pixel: Int): Float = pixel / context.resources.displayMetrics.density
    }
}

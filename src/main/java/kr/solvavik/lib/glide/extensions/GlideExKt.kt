/*
 * Helpers for image loading: one converts dp to whole pixels with the context's display metrics,
 * the other checks a MIME type against a fixed list of image types.
 */
package kr.solvavik.lib.glide.extensions

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Float): Int {
    return try {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).roundToInt()
    } catch (e: Exception) {
        // Any exception during conversion gives 0 instead of propagating.
        0
    }
}

fun isGlideReadSupportFormat(mimeTypeId: String?): Boolean {
    // A null or unlisted type falls through to false.
    return when (mimeTypeId) {
        "image/avif",
        "image/jpeg",
        "image/heic",
        "image/png",
        "image/x-adobe-dng",
        "image/webp",
        "image/x-panasonic-raw",
        "image/gif" -> true
        else -> false
    }
}

/*
 * Context helpers for unit conversion, font loading, finding the host Activity and reading the
 * system animator speed. Each font getter delegates to getFontOrNull, which turns any loading
 * failure into null. dpToPx likewise returns 0 on failure. isZeroGlobalAnimatorDurationScale
 * builds on globalAnimatorDurationScale.
 */
package kr.solvavik.abouthere.common.ui.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.provider.Settings
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import kr.solvavik.abouthere.common.ui.R
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Float): Int {
    return try {
        // Rounds to the nearest pixel: at density 2.5, 3 dp gives 7.5 px, which becomes 8.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        ).roundToInt()
    } catch (e: Exception) {
        0
    }
}

fun Context.getFontOrNull(resId: Int): Typeface? = try {
    ResourcesCompat.getFont(this, resId)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

fun Context.lightFontOrNull(): Typeface? = getFontOrNull(
    R.font.light_font_family
)


fun Context.regularFontOrNull(): Typeface? = getFontOrNull(
    R.font.regular_font_family
)


fun Context.mediumFontOrNull(): Typeface? = getFontOrNull(
    R.font.medium_font_family
)

fun Context.semiBoldFontOrNull(): Typeface? = getFontOrNull(
    R.font.semi_bold_font_family
)

fun Context.boldFontOrNull(): Typeface? = getFontOrNull(
    R.font.bold_font_family
)

fun Context.extraBoldFontOrNull(): Typeface? = getFontOrNull(
    R.font.extra_bold_font_family
)


fun Context.brandFontOrNull(): Typeface? = getFontOrNull(
    R.font.brand_font
)

/**
 * Context-> Activity 변환
 */
fun Context.getActivity(): Activity? {
    var context = this
    // Unwraps ContextWrapper layers until an Activity is found; a chain that reaches a non-wrapper
    // base returns null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Read the global animator duration scale setting.
 */
fun Context.globalAnimatorDurationScale(): Float {
    // Falls back to 1, normal speed, when the resolver is null or the setting cannot be read.
    return contentResolver?.run {
        try {
            Settings.Global.getFloat(
                this,
                Settings.Global.ANIMATOR_DURATION_SCALE
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } ?: 1f
}

/**
 * Check whether global animator duration scale is set zero.
 */
fun Context.isZeroGlobalAnimatorDurationScale(): Boolean {
    return globalAnimatorDurationScale() == 0f
}

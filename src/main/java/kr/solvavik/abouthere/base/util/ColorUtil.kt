/*
 * Color helpers: one judges whether a packed color reads as light, the other turns a color string
 * into a color int with a resource fallback.
 */
package kr.solvavik.abouthere.base.util

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.sqrt
import kr.solvavik.abouthere.common.ui.extension.parseColor

object ColorUtil {

    /**
     * @return true if demanded color is light, otherwise - false (dark color)
     */
    @Suppress("MagicNumber")
    fun isLight(color: Int): Boolean {
        // Weighted brightness whose weights sum to 1, so the root runs from 0 to 255 and alpha is
        // ignored; white gives sqrt(255² × 1.0) = 255 and counts as light, while black gives 0.
        return sqrt(
            Color.red(color) * Color.red(color) * .241 +
                    Color.green(color) * Color.green(color) * .691 +
                    Color.blue(color) * Color.blue(color) * .068
        ) > 130
    }

    @ColorInt
    fun parseColor(context: Context, color: String?, @ColorRes defaultColor: Int): Int {
        // A null or empty string and any string whose parsing throws both yield the default
        // resource color.
        return try {
            if (!TextUtils.isEmpty(color)) {
                color.parseColor()
            } else {
                ContextCompat.getColor(context, defaultColor)
            }
        } catch (e: Exception) {
            ContextCompat.getColor(context, defaultColor)
        }
    }

}

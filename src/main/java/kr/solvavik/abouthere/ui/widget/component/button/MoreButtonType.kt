/*
 * Sealed set of appearance presets for MoreButtonView: each subclass fixes a background drawable,
 * a theme colour, a line colour and an optional label style. Padding and labelStyle start from
 * shared defaults, and some subclasses replace padding in their init block. Subclasses are classes
 * rather than objects, so each button gets its own instance with its own mutable fields.
 */
package kr.solvavik.abouthere.ui.widget.component.button

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import kr.solvavik.abouthere.base.model.internal.Padding
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toDp

sealed class MoreButtonType(
    @DrawableRes val shape: Int,
    @ColorRes val themeColor: Int,
    @ColorRes val lineColor: Int,
    @StyleRes val style: Int? = null
) {
    /**
     * Default is 3.toDp() on every side; Blue, Rent and PDP overwrite it.
     */
    var padding: Padding = Padding(3.toDp(), 3.toDp(), 3.toDp(), 3.toDp())

    var labelStyle: Int = R.style.font_13_r

    // Normal Type More Button
    class Normal : MoreButtonType(
        R.drawable.shp_rect_trans_r100_strk_nd56,
        R.color.nd56,
        R.color.nd56,
        null
    )

    // Red Type More Button
    class Red : MoreButtonType(
        R.drawable.shp_rect_trans_r100_strk_r500,
        R.color.r500,
        R.color.r500,
        null
    )

    class Blue : MoreButtonType(R.drawable.shp_rect_trans_r100_strk_c250, R.color.c850, R.color.c850,null) {
        /**
         * Runs after the superclass initialiser, so this replaces the default padding.
         */
        init {
            padding = Padding(12.toDp(), 12.toDp(), 8.toDp(), 8.toDp())
        }
    }

    class Mp : MoreButtonType(
        R.drawable.shp_rect_trans_r100_strk_nd56,
        R.color.nd80,
        R.color.nd48,
        R.style.font_13_b
    )

    class Rent : MoreButtonType(R.drawable.shp_rect_trans_r100_strk_c250, R.color.c850, R.color.c850, R.style.font_13_m) {
        init {
            padding = Padding(20.toDp(), 20.toDp(), 0.toDp(), 0.toDp())
        }
    }

    class PDP : MoreButtonType(R.drawable.shp_rect_trans_r100_strk_c250, R.color.c850, R.color.c850, R.style.font_13_b) {
        init {
            padding = Padding(20.toDp(), 20.toDp(), 12.toDp(), 12.toDp())
        }
    }
}

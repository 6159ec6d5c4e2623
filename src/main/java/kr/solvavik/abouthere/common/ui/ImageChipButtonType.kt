/*
 * Defines the button variants as a sealed class whose objects carry resource ids for text color,
 * drawable color and background, plus the padding in pixels given by toDp. Only subclasses can
 * change the padding: the default uses 14 dp for the first argument and 15 dp for the rest, and
 * ForeignCountInfo replaces it in its init.
 */
package kr.solvavik.abouthere.common.ui

import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.internal.Padding

sealed class ImageChipButtonType(
    val textColorSelector : Int,
    val drawableColorSelector : Int,
    val backgroundSelector: Int
) {
    var padding : Padding = Padding(14.toDp(), 15.toDp(), 15.toDp(), 15.toDp())
        protected set

    data object ForeignCountInfo : ImageChipButtonType(
        textColorSelector = R.color.selector_img_c850_nd56,
        drawableColorSelector = R.color.selector_img_c850_nd48,
        backgroundSelector = R.drawable.selector_btn_c850_8_c850_trans_nd8_r28
    ){
        init {
            // Runs after the base constructor, so it overrides the default padding.
            padding = Padding(left = 18.toDp(), top = 18.toDp(), right = 0, bottom = 0)
        }
    }
}

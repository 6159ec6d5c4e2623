/*
 * Describes the look of a state tag as a sealed set of variants, each holding a color, height,
 * corner radius percent and horizontal padding. Medium and Small fill these with defaults, while
 * Custom requires every value and adds its own text style. Because the hierarchy is sealed, the
 * text style lookup can match every variant without an else branch.
 */
package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class StateTagStyle(
    open val tagColor : TagColor,
    open val tagHeight : Dp = 20.dp,
    open val radiusPercent : Int = 50,
    open val horizontalPadding : PaddingValues
) {

    /**
     * Custom is the only variant that stores a TextStyle, so callers supply every value
     * themselves.
     */
    data class Custom(
        override val tagColor : TagColor,
        override val tagHeight : Dp,
        override val radiusPercent : Int,
        override val horizontalPadding : PaddingValues,
        val textStyle : TextStyle
    ) : StateTagStyle(tagColor, tagHeight, radiusPercent, horizontalPadding)

    data class Medium(
        override val tagColor : TagColor,
        override val tagHeight : Dp = 20.dp,
        override val radiusPercent : Int = 50,
        override val horizontalPadding : PaddingValues = PaddingValues(horizontal = 8.dp)
    ) : StateTagStyle(tagColor, tagHeight, radiusPercent, horizontalPadding)

    /**
     * Differs from Medium only in its default height, 16.dp instead of 20.dp, and keeps the same
     * 8.dp horizontal padding.
     */
    data class Small(
        override val tagColor : TagColor,
        override val tagHeight : Dp = 16.dp,
        override val radiusPercent : Int = 50,
        override val horizontalPadding : PaddingValues = PaddingValues(horizontal = 8.dp),
    ) : StateTagStyle(tagColor, tagHeight, radiusPercent, horizontalPadding)



}

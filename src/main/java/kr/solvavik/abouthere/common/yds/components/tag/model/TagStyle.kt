/*
 * Defines the size presets for a text tag with an optional leading image, plus a Custom variant
 * where every value is given. Each preset sets its middle margin and start padding by whether an
 * image is set. getTextStyle maps each variant to its typography, so that function has to be
 * called inside composition.
 */
package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kr.solvavik.abouthere.common.yds.foundation.BadgeBold
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * A null imageRes means a text-only tag, and the presets then drop the gap and widen the start
 * padding.
 */
sealed class TagStyle(
    open val tagColor: TagColor,
    @DrawableRes open val imageRes: Int?,
    open val imageSize: Dp,
    open val radius: Dp,
    open val tagHeight: Dp,
    open val middleMargin: Dp,
    open val horizontalPadding: PaddingValues,
) {

    /**
     * Default values are evaluated left to right, so middleMargin and horizontalPadding can read
     * imageRes. For example, XSmall(color) gives a margin of 0 dp and a start padding of 4 dp,
     * while XSmall(color, imageRes = icon) gives a margin of 1 dp and a start padding of 3 dp.
     */
    data class XSmall(
        override val tagColor: TagColor,
        @DrawableRes override val imageRes: Int? = null,
        override val imageSize: Dp = 8.dp,
        override val radius: Dp = 2.dp,
        override val tagHeight: Dp = 14.dp,
        override val middleMargin: Dp = if (imageRes == null) {
            0.dp
        } else {
            1.dp
        },
        override val horizontalPadding: PaddingValues = PaddingValues(
            start = if (imageRes == null) {
                4.dp
            } else {
                3.dp
            },
            end = 4.dp,
        ),
    ) : TagStyle(tagColor, imageRes, imageSize, radius, tagHeight, middleMargin, horizontalPadding)

    /**
     * Small follows the same rules as XSmall. Only the image size of 10 dp and the height of 16 dp
     * differ.
     */
    data class Small(
        override val tagColor: TagColor,
        @DrawableRes override val imageRes: Int? = null,
        override val imageSize: Dp = 10.dp,
        override val radius: Dp = 2.dp,
        override val tagHeight: Dp = 16.dp,
        override val middleMargin: Dp = if (imageRes == null) {
            0.dp
        } else {
            1.dp
        },
        override val horizontalPadding: PaddingValues = PaddingValues(
            start = if (imageRes == null) {
                4.dp
            } else {
                3.dp
            },
            end = 4.dp,
        ),
    ) : TagStyle(tagColor, imageRes, imageSize, radius, tagHeight, middleMargin, horizontalPadding)

    /**
     * Medium widens the image gap to 2 dp but keeps the 4 or 3 dp start padding. Start padding
     * plus gap is 5 dp with an image and 4 dp without one.
     */
    data class Medium(
        override val tagColor: TagColor,
        @DrawableRes override val imageRes: Int? = null,
        override val imageSize: Dp = 12.dp,
        override val radius: Dp = 3.dp,
        override val tagHeight: Dp = 20.dp,
        override val middleMargin: Dp = if (imageRes == null) {
            0.dp
        } else {
            2.dp
        },
        override val horizontalPadding: PaddingValues = PaddingValues(
            start = if (imageRes == null) {
                4.dp
            } else {
                3.dp
            },
            end = 4.dp,
        ),
    ) : TagStyle(tagColor, imageRes, imageSize, radius, tagHeight, middleMargin, horizontalPadding)

    /**
     * Large uses a 6 dp end padding and a 6 or 5 dp start padding. Start padding plus gap is 7 dp
     * with an image and 6 dp without one.
     */
    data class Large(
        override val tagColor: TagColor,
        @DrawableRes override val imageRes: Int? = null,
        override val imageSize: Dp = 14.dp,
        override val radius: Dp = 4.dp,
        override val tagHeight: Dp = 24.dp,
        override val middleMargin: Dp = if (imageRes == null) {
            0.dp
        } else {
            2.dp
        },
        override val horizontalPadding: PaddingValues = PaddingValues(
            start = if (imageRes == null) {
                6.dp
            } else {
                5.dp
            },
            end = 6.dp,
        ),
    ) : TagStyle(tagColor, imageRes, imageSize, radius, tagHeight, middleMargin, horizontalPadding)

    /**
     * Custom has no defaults, so imageRes must be passed even when it is null. Its middleMargin
     * and padding do not change with imageRes the way they do in the presets.
     */
    data class Custom(
        override val tagColor: TagColor,
        @DrawableRes override val imageRes: Int?,
        override val imageSize: Dp,
        override val radius: Dp,
        override val tagHeight: Dp,
        override val middleMargin: Dp,
        override val horizontalPadding: PaddingValues,
        val textStyle: TextStyle,
    ) : TagStyle(tagColor, imageRes, imageSize, radius, tagHeight, middleMargin, horizontalPadding)
}

@Composable
fun TagStyle.getTextStyle(): TextStyle {
  // Each preset maps to one fixed style, Body2Bold for Large and BadgeBold for XSmall. No else
  // branch is needed because TagStyle is sealed.
  return when(this) {
    is TagStyle.Large -> Body2Bold()
    is TagStyle.Medium -> Caption1Bold()
    is TagStyle.Small -> Caption3Bold()
    is TagStyle.XSmall -> BadgeBold()
    is TagStyle.Custom -> textStyle
  }
}

/*
 * Defines a closed set of fixed style presets for a "more" text button, one per case. Each preset
 * bundles the label string resource, button size and color, a background box size, optional
 * padding, and a two-color gradient with its own width. Callers pick a case and read its
 * properties. Nothing is computed or changed at runtime.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.text

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.nds96A0
import kr.solvavik.abouthere.common.yds.foundation.nl0
import kr.solvavik.abouthere.common.yds.foundation.nl100

/**
 * Every case supplies all values except paddingValues, which defaults to zero on every side.
 * gradientWidth is set apart from backgroundWidth, for example 40.dp against 76.dp in
 * RoomOptionReply.
 */
sealed class ReadMoreTextButtonType(
    @StringRes val textResId: Int,
    val size: ButtonSize.Text,
    val color: ButtonColor.Text,
    val backgroundWidth: Dp,
    val backgroundHeight: Dp,
    val paddingValues : PaddingValues = PaddingValues(0.dp, 0.dp),
    val gradientWidth: Dp,
    val gradientColors : List<Color>
) {
    // 객실 룸 옵션 답변
    data object RoomOptionReply :
        ReadMoreTextButtonType(
            textResId = R.string.more,
            size = ButtonSize.Text.Small,
            color = ButtonColor.Text.Black,
            backgroundWidth = 76.dp,
            backgroundHeight = 20.dp,
            paddingValues = PaddingValues(2.dp, 0.dp, 0.dp, 0.dp),
            gradientWidth = 40.dp,
            gradientColors = listOf(nl0, nl100)

    )

    /**
     * This is a plain object rather than a data object, so its toString is the default form. It
     * keeps the zero default padding and is the only case using the nds96A0 to nds96 gradient.
     */
    object ReviewOwnerReply :
        ReadMoreTextButtonType(
            textResId = R.string.more,
            size = ButtonSize.Text.Small,
            color = ButtonColor.Text.Black,
            backgroundWidth = 74.dp,
            backgroundHeight = 20.dp,
            gradientWidth = 42.dp,
            gradientColors = listOf(nds96A0, nds96)
        )


    /**
     * This is the only case with Medium size and the taller 23.dp background.
     */
    object ReviewUserComment :
        ReadMoreTextButtonType(
            textResId = R.string.more,
            size = ButtonSize.Text.Medium,
            color = ButtonColor.Text.Black,
            backgroundWidth = 79.dp,
            backgroundHeight = 23.dp,
            gradientWidth = 42.dp,
            gradientColors = listOf(nl0, nl100)
        )
}

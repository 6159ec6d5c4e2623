/*
 * Models the two looks a capsule button can take as a closed set of color bundles: an outlined
 * variant whose colors the caller supplies, and a single solid variant fixed to theme colors.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.button

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.buttonSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.transparent

sealed class CapsuleButtonType (
     val hasOutLine:Boolean = false,
     open val textColor: Color,
     open val outlineColor: Color = transparent,
     open val backgroundColor:Color,
) {

    data class Outline(
        override val textColor: Color,
        override val outlineColor: Color,
        override val backgroundColor: Color
    ):CapsuleButtonType(
        hasOutLine = true,
        textColor = textColor,
        outlineColor = outlineColor,
        backgroundColor = backgroundColor
    )

    /**
     * Solid draws no outline, so its flag is false and its outline color is transparent.
     */
    object Solid: CapsuleButtonType (
        hasOutLine = false,
        textColor = contentPrimary,
        outlineColor = transparent,
        backgroundColor = buttonSecondary
    )
}

/*
 * Supplies the default thumb ripple: color c850A20 with alpha 0.2 when pressed, focused, dragged
 * or hovered. The file-wide DEPRECATION_ERROR suppression lets it implement the deprecated
 * RippleTheme interface.
 */
@file:Suppress("DEPRECATION_ERROR")

package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.foundation.c850A20

data object ThumbDefaultRippleTheme: RippleTheme {
    @Composable
    override fun defaultColor() = c850A20

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleAlpha(
            pressedAlpha = 0.2f,
            focusedAlpha = 0.2f,
            draggedAlpha = 0.2f,
            hoveredAlpha = 0.2f,
        )
    }
}

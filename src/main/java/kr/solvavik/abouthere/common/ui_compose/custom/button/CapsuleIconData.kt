/*
 * Holds a capsule button icon's drawable resource with its padding, size and tint, which default
 * to 3dp, 14dp and the primary content color.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

data class CapsuleIconData(
    @DrawableRes val icon:Int,
    val iconPadding: Dp = 3.dp,
    val iconSize: Dp = 14.dp,
    val iconTint: Color = contentPrimary
)

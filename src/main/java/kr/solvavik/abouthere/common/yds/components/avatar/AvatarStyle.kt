/*
 * Limits avatar sizing to three singleton styles, each fixing one Dp size.
 */
package kr.solvavik.abouthere.common.yds.components.avatar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class AvatarStyle ( val size : Dp){
    object Large : AvatarStyle(62.dp)
    object Medium : AvatarStyle(40.dp)
    object Small : AvatarStyle(36.dp)
}

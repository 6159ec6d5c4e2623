/*
 * Holds per-side Dp insets as a serializable data class compared by value, with each side
 * defaulting to 0.dp, so Padding(top = 8.dp) leaves the other three sides at zero.
 */
package kr.solvavik.abouthere.common.yds.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.io.Serializable

data class Padding(
    val left: Dp = 0.dp,
    val right: Dp = 0.dp,
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp
) : Serializable

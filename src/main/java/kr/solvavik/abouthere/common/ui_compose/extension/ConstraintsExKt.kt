/*
 * Sets the minimum height, the minimum width or both to zero, keeping every maximum, so content
 * may shrink below the original minimum.
 */
package kr.solvavik.abouthere.common.ui_compose.extension

import androidx.compose.ui.unit.Constraints

fun Constraints.asLoose(
    height: Boolean = true,
    width: Boolean = false,
) = copy(
    minWidth = if (width) 0 else minWidth,
    minHeight = if (height) 0 else minHeight,
)

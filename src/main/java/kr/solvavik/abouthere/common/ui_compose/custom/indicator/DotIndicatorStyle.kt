/*
 * Holds the look of a dot indicator as one value: dot size, colors for the selected and the other
 * dots, and the gap between dots, each with a default.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.indicator

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl48

data class DotIndicatorStyle(
    val dotSize: Dp = 5.dp,
    val selectedDotColor: Color = backgroundPrimary,
    val unSelectedDotColor: Color = nl48,
    val spaceSizeEachDot: Dp = 4.dp
)

/*
 * Holds a stepper's text settings: minimum width, info text color and disabled text color,
 * defaulting to 72 dp, color_text_dark_primary and contentDisabled.
 */
package kr.solvavik.abouthere.common.yds.model.type

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_primary
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled

@Immutable
data class StepperTextStyle(
    val minWidth: Dp = 72.dp,
    val infoTextColor: Color = color_text_dark_primary,
    val disabledTextColor: Color = contentDisabled
)

/*
 * Holds the slider's track and tick colors for active, inactive and disabled states, defaulting to
 * foundation color tokens.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentInteractive
import kr.solvavik.abouthere.common.yds.foundation.nds92
import kr.solvavik.abouthere.common.yds.foundation.transparent

/**
 * All three tick colors default to transparent, so ticks stay invisible unless a caller passes
 * another color.
 */
data class GCSliderColors(
    val activeTrackColor: Color = contentInteractive,
    val activeTickColor: Color = transparent,
    val inactiveTrackColor: Color = nds92,
    val inactiveTickColor: Color = transparent,
    val disabledTrackColor: Color = contentDisabled,
    val disabledTickColor: Color = transparent
)

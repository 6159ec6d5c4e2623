/*
 * Describes one quick-filter chip for Compose; only chipStyle must be passed, and @Immutable lets
 * Compose skip redrawing for equal values.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.common.yds.components.chips.ChipStyle

@Keep
@Immutable
data class QuickFilterComposeUiData(
    val chipStyle: ChipStyle,
    val code: String = "",
    val text: String = "",
    val isSelected: Boolean = false,
    val isDisabled: Boolean = false,
    val isBullet: Boolean = false,
)

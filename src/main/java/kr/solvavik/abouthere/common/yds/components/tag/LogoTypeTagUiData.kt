package kr.solvavik.abouthere.common.yds.components.tag

import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle

/**
 * What a LogotypeTag shows: its text and its logotype style.
 */
@Immutable
data class LogoTypeTagUiData(
    val text: String? = null,
    val style: LogotypeStyle,
)

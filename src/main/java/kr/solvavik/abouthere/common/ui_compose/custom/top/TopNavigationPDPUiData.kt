/*
 * Holds a title and a liked flag, defaulting to an empty string and false.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.runtime.Immutable

@Immutable
data class TopNavigationPDPUiData(
    val title: String = "",
    val isLiked: Boolean = false
)

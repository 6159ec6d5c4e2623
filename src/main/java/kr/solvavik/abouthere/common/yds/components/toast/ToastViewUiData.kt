/*
 * Immutable toast payload of text and duration, defaulting to empty text and 1700.
 */
package kr.solvavik.abouthere.common.yds.components.toast

import androidx.compose.runtime.Immutable

@Immutable
class ToastViewUiData(
    val text: String = "",
    val duration: Int = 1700
)

/*
 * Carries two loading flags as one IUiCommon value, and data-class equality compares both.
 */
package kr.solvavik.abouthere.base.ui.delegate.model

import kr.solvavik.abouthere.base.ui.compose.IUiCommon

data class Progress(
    val isLoading: Boolean,
    val isNotProgress: Boolean
) : IUiCommon

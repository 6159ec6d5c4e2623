package kr.solvavik.abouthere.common.ui_compose.custom.pager

import androidx.compose.runtime.State

// Reads the current dragged state of the pager.
private fun InfiniteAutoRealPagerIsDraggedValue(isDraggedState: State<Boolean>): () -> Boolean =
    { isDraggedState.value }

/*
 * Jumps the lazy list instantly to item zero, offset zero; called after real-time keyword clicks.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTopOnRealTimeKeywordClick(listState: LazyListState) {
    listState.scrollToItem(index = 0, scrollOffset = 0)
}

/*
 * Suspends while the lazy list jumps, without animation, to item zero at offset zero.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTop(listState: LazyListState) {
    listState.scrollToItem(index = 0, scrollOffset = 0)
}

/*
 * A suspending jump of the list to item 0, without animation.
 */
package kr.solvavik.abouthere.notice.presentation

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}

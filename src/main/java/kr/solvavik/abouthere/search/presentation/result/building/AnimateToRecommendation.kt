/*
 * Scrolls the paged list to a recommendation carousel card after a short pause, keeping user
 * scrolling off until the wait and animation end.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

import kotlinx.coroutines.delay

import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal suspend fun animateToRecommendation(
    listState: LazyPagingItems<SearchSellerCardUiData>,
    uiData: SearchSellerCardUiData.RecommendationCarouselModule,
    userScrollEnabled: MutableState<Boolean>,
    lazyListState: LazyListState,
    expandLayoutHeight: Int,
    lazyColumnHeight: MutableIntState,
) {
    // Re-enabled in finally, so a cancelled delay or animation still restores scrolling.
    userScrollEnabled.value = false
    try {
    delay(500)
    // An index of -1 means the card is not in the loaded snapshot, and then no scroll happens.
    val index = listState.itemSnapshotList.indexOf(uiData)

    if (index > -1) {
        // Example: a converted height of 300, column height 800 and expandLayoutHeight 100 give an
        // offset of -400.
        lazyListState.animateScrollToItem(
            index = index,
            scrollOffset = (uiData.height.toDp() - lazyColumnHeight.value) + expandLayoutHeight
        )
    }
    } finally {
        userScrollEnabled.value = true
    }
}

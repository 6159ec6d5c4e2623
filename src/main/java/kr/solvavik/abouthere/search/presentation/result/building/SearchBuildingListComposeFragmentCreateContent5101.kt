/*
 * Scrolls the list to a given recommendation carousel with the same offset rule as
 * SearchBuildingListComposeFragmentCreateContent3Scroll, then turns user scrolling back on. State
 * reads and writes go through the fragment's readIntState and writeBooleanState helpers.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class SearchBuildingListComposeFragmentCreateContent5101(
    private val fragment: SearchBuildingListComposeFragment,
    private val lazyListState: LazyListState,
    private val listState: LazyPagingItems<SearchSellerCardUiData>,
    private val uiData: SearchSellerCardUiData.RecommendationCarouselModule,
    private val lazyColumnHeight: MutableIntState,
    private val userScrollEnabled: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        var expandHeight = 0
        val layout = fragment.appBarLayout
        // expandHeight is read when the coroutine runs, not when the callback was called, and
        // stays 0 when the app bar is lifted or there is no toolbar.
        if (layout == null || !layout.isLifted) {
            val toolbar = fragment.toolbar
            if (toolbar != null) {
                expandHeight = toolbar.expandHeight
            }
        }
        val index = listState.itemSnapshotList.indexOf(uiData)
        val bottom = uiData.height.toDp()
            .minus(SearchBuildingListComposeFragment.readIntState(lazyColumnHeight))
            .plus(expandHeight)
        lazyListState.animateScrollToItem(index, bottom)
        // Not reached if the coroutine is cancelled during the animation.
        SearchBuildingListComposeFragment.writeBooleanState(userScrollEnabled, true)
    }
}

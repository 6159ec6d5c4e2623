/*
 * Reads the pending carousel scroll request from the UI state and, if there is one, starts an
 * animated scroll to that carousel in the given scope. The scroll itself runs in
 * SearchBuildingListComposeFragmentCreateContent3Scroll, which receives the paging items, the
 * column height state and the toolbar expand height worked out here.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class SearchBuildingListComposeFragmentCreateContent3(
    private val uiStateDelegate: State<SearchBuildingListComposeContract.UiState>,
    private val fragment: SearchBuildingListComposeFragment,
    private val scope: CoroutineScope,
    private val listState: LazyPagingItems<SearchSellerCardUiData>,
    private val userScrollEnabledDelegate: MutableState<Boolean>,
    private val lazyListState: LazyListState,
    private val lazyColumnHeightDelegate: MutableIntState,
) {
    suspend operator fun invoke() {
        val state = SearchBuildingListComposeFragment.readUiState(uiStateDelegate).scrollToRecommendationCarousel
        // A null scrollToRecommendationCarousel means no scroll is requested, so nothing runs.
        if (state != null) {
            val uiData = state.recommendationCarousel
            var expandHeight = 0
            val layout = fragment.appBarLayout
            // The toolbar expand height goes into the offset only when there is no app bar layout
            // or it is not lifted; a lifted app bar leaves expandHeight at 0.
            if (layout == null || !layout.isLifted) {
                val toolbar = fragment.toolbar
                if (toolbar != null) {
                    expandHeight = toolbar.expandHeight
                }
            }
            // launch returns at once, so invoke finishes before the scroll does.
            scope.launch {
                SearchBuildingListComposeFragmentCreateContent3Scroll(
                    listState,
                    uiData,
                    userScrollEnabledDelegate,
                    lazyListState,
                    expandHeight,
                    lazyColumnHeightDelegate
                )
            }
        }
    }
}

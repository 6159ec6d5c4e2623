/*
 * A callback that receives a recommendation carousel and launches, in the given scope, a
 * SearchBuildingListComposeFragmentCreateContent5101 scroll to it, passing along the list, paging
 * and height state it holds.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal class SearchBuildingListComposeFragmentCreateContent510(
    private val scope: CoroutineScope,
    private val fragment: SearchBuildingListComposeFragment,
    private val lazyListState: LazyListState,
    private val listState: LazyPagingItems<SearchSellerCardUiData>,
    private val lazyColumnHeight: MutableIntState,
    private val userScrollEnabled: MutableState<Boolean>,
) : (SearchSellerCardUiData.RecommendationCarouselModule) -> Unit {
    /**
     * Each call launches its own coroutine and returns at once, without waiting for or cancelling
     * any earlier scroll.
     */
    override fun invoke(uiData: SearchSellerCardUiData.RecommendationCarouselModule) {
        scope.launch {
            SearchBuildingListComposeFragmentCreateContent5101(
                fragment,
                lazyListState,
                listState,
                uiData,
                lazyColumnHeight,
                userScrollEnabled
            ).invoke()
        }
    }
}

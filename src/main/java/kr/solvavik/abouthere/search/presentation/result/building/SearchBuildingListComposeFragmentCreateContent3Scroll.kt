/*
 * Animates the list to the given recommendation carousel, then turns user scrolling back on.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal suspend fun SearchBuildingListComposeFragmentCreateContent3Scroll(
    items: LazyPagingItems<SearchSellerCardUiData>,
    recommendationCarousel: SearchSellerCardUiData.RecommendationCarouselModule,
    userScrollEnabled: MutableState<Boolean>,
    lazyListState: LazyListState,
    expandHeight: Int,
    lazyColumnHeight: MutableIntState
) {
    // Scroll so that the carousel's bottom edge lines up with the list's bottom edge
    val index = items.itemSnapshotList.indexOf(recommendationCarousel)
    // The offset is the converted carousel height minus the measured column height plus
    // expandHeight; for example 300, 800 and 56 give 300 - 800 + 56 = -444.
    val bottom = recommendationCarousel.height.toDp()
        .minus(lazyColumnHeight.intValue)
        .plus(expandHeight)
    lazyListState.animateScrollToItem(index, bottom)
    // Runs only after animateScrollToItem returns, so the scroll-enabled flag is left untouched
    // during the animation.
    userScrollEnabled.value = true
}

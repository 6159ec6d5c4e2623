/*
 * Decides, after an activity result for a place card, whether to load a recommendation carousel
 * for that card. It reads the paging snapshot, the visible layout info, the selected filters, the
 * result extras and the getHackle137 variation. Only a successful result that passes every check
 * hides the parent's reservation filter and requests a new carousel.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.compose.LazyPagingItems
import io.hackle.sdk.common.Variation
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.SearchResultFragment

internal class SearchBuildingListComposeFragmentCreateContent5411(
    private val data: SearchSellerCardUiData.Place.YDS,
    private val listState: LazyPagingItems<SearchSellerCardUiData>,
    private val lazyListState: LazyListState,
    private val fragment: SearchBuildingListComposeFragment,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val isMotel = data.category == CategoryConst.MOTEL.categoryId
            // True when the item right after data in the snapshot is already a recommendation
            // carousel; an index past the end yields null, which counts as false.
            val isNextCarousel =
                listState.itemSnapshotList.items.indexOf(data).let { index ->
                    listState.itemSnapshotList.items.getOrNull(index + 1) is SearchSellerCardUiData.RecommendationCarouselModule
                }
            // True when data is the last item currently laid out as visible, compared by key.
            val isNotLastCard = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.key == data.key
            // True when no filter is selected for the category; a null result and an empty one
            // both count.
            val isNotSelectedFilter =
                fragment.getViewModel().getFilterPage().getSelectedFilter(fragment.getCategory().categoryId)?.isEmpty() != false
            // A missing Intent or a missing extra both read as false.
            val isChangedSchedule =
                result.data?.getBooleanExtra("isChangedSchedule", false) == true

            // Load a recommendation carousel only for motels without a carousel below, filters or schedule change
            if (isMotel &&
                !isNextCarousel &&
                isNotSelectedFilter &&
                !isChangedSchedule &&
                fragment.getSearchResultViewModel().getHackle137() != Variation.A
            ) {
                val parent = fragment.parentFragment
                (parent as? SearchResultFragment)?.setVisibleReservationActiveFilter(false)
                // On every qualifying result the old carousel state is cleared before the new
                // request is made.
                fragment.getViewModel().clearRecommendationCarousel()
                fragment.getViewModel().getRecommendationCarousel(
                    uiData = data,
                    placeId = data.placeId,
                    hackle = fragment.getSearchResultViewModel().getHackle137(),
                    isNotLastCard = isNotLastCard
                )
            }
        }
    }
}

/*
 * Handles a tap on a YDS place card. It reports the click and the card's list position to the view
 * model, then opens the building screen. The screen's result comes back to the fragment along with
 * the paging items and scroll state captured at construction.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.compose.LazyPagingItems
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

/**
 * Seller card click handler with resultActivityDelegate
 */
internal class SellerCardClickAction(
    private val fragment: SearchBuildingListComposeFragment,
    private val listState: LazyPagingItems<SearchSellerCardUiData>,
    private val lazyListState: LazyListState
) : (SearchSellerCardUiData.Place.YDS) -> Unit {

    override fun invoke(item: SearchSellerCardUiData.Place.YDS) {
        val viewModel = fragment.viewModel
        // A card without an index is reported at position 0.
        viewModel.onClickSellerCard(item, item.index ?: 0)

        // The launch arguments match the carousel card path. The only addition is a result
        // launcher registered through resultActivityDelegate, whose callback runs
        // onSellerCardResult.
        fragment.startActivityManager.startBuildingActivity(
            context = fragment.context,
            placeId = item.placeId?.toInt(),
            placePrice = item.discountPrice?.toDouble() ?: -1.0,
            strikePrice = item.strikePrice?.toDouble() ?: -1.0,
            calendarIdx = fragment.largeObjectManager.insertOrNull(viewModel.currentSchedule),
            personCount = viewModel.personCount.count,
            pageIdx = fragment.largeObjectManager.insertOrNull(Page.Search),
            categoryUiDataIdx = fragment.largeObjectManager.insertOrNull(viewModel.category),
            activityResultLauncher = fragment.resultActivityDelegate.onActivityResult { result ->
                fragment.onSellerCardResult(result, item, listState, lazyListState)
            }
        )
    }
}

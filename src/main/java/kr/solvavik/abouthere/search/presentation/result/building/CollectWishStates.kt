/*
 * Reapplies the view model's wish entities to the loaded list items on every emission.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.paging.compose.LazyPagingItems

import kotlinx.coroutines.flow.collectLatest

import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal suspend fun SearchBuildingListComposeFragment.collectWishStates(
    listState: LazyPagingItems<SearchSellerCardUiData>,
) {
    // Suspends until the flow ends or the calling coroutine is cancelled.
    viewModel.wishEntities.collectLatest {
        syncWishStates(listState, it)
    }
}

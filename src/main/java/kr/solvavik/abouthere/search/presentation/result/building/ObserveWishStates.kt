/*
 * Syncs wish states into the list while the view lifecycle is at least CREATED, restarting
 * collection when that state returns.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.compose.LazyPagingItems

import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

internal suspend fun SearchBuildingListComposeFragment.observeWishStates(
    listState: LazyPagingItems<SearchSellerCardUiData>,
) {
    // This call suspends until the view lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectWishStates(listState)
    }
}

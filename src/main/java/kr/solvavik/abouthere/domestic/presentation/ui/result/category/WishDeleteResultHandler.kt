/*
 * Handles a successful wish removal by showing a toast, deleting the place's row through wishDao
 * in a coroutine, and storing the response's latest timestamp in preferences.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal fun CategorySearchResultViewModel.handleWishDeleted(response: WishStatusResponse, placeId: Long) {
    ResourceContext.showToast(R.string.building_is_unlike)
    viewModelScope.launch {
        wishDao.deleteById(placeId)
    }
    // Stores 0 when the entry or its latestTs is null. This write does not wait for the launched
    // delete to finish.
    preferencesManager.put(
        "pref_wish_list_latest_time",
        response.entry?.latestTs ?: 0L
    )
}

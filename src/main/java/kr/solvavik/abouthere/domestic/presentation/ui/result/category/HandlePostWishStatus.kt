/*
 * Handles a successful wish post by showing a toast, saving the place locally and storing the
 * response's latest timestamp in preferences.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.ui.R

internal suspend fun CategorySearchResultViewModel.handlePostWishStatus(response: WishStatusResponse, placeId: Long?, categoryId: Int?) {
    ResourceContext.showToast(R.string.building_is_like)

    viewModelScope.launch {
        // The insert is skipped when either id is null. The preference write below does not wait
        // for it.
        wishDao.insertOfCoroutines(WishEntity(placeId ?: return@launch, categoryId ?: return@launch))
    }
    // Stores 0 when the entry or its timestamp is missing.
    preferencesManager.put(
        key = "pref_wish_list_latest_time",
        value = response.entry?.latestTs ?: 0L
    )
}

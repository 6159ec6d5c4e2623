/*
 * Handles a successful wish response by showing and logging the building_is_like message, saving
 * the wish locally and storing the response's latest timestamp in preferences.
 */
package kr.solvavik.abouthere.ui.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal suspend fun postWishResponse(model: BaseBuildingListViewModel, placeId: Long, category: Int, it: WishStatusResponse) {
    ResourceContext.showToast(R.string.building_is_like)

    model. logEvent(
        YZ_AS.YZ_AS_1(ResourceContext.getString(R.string.building_is_like)),
        null
    )

    // The insert runs in its own coroutine, so the timestamp below is saved without waiting for
    // it.
    model. viewModelScope.launch {
        model.postWishInsert(placeId, category)
    }

    // A missing entry or timestamp stores 0L.
    val lastTs = it.entry?.latestTs ?: 0L
    model.preferencesManager.put("pref_wish_list_latest_time", lastTs)
}

/*
 * Handles a WishStatusResponse by showing the building_is_unlike toast and logging the same text.
 * It then removes the place from the local wish table and stores the response's latest timestamp.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal class DeleteWishSuccessHandler(
    private val viewModel: SearchBuildingListComposeViewModel,
    private val placeId: Long
) {
    fun handle(response: WishStatusResponse) {
        ResourceContext.showToast(R.string.building_is_unlike)
        viewModel.logEvent(
            YZ_AS.YZ_AS_1(ResourceContext.getString(R.string.building_is_unlike)),
            null
        )
        // The DAO delete suspends, so it runs in viewModelScope; the preference write below can
        // finish before the row is gone.
        viewModel.viewModelScope.launch {
            DeleteWishTask(viewModel, placeId).run()
        }
        // Stores 0 when the response has no entry or no latestTs.
        viewModel.preferencesManager.put("pref_wish_list_latest_time", response.entry?.latestTs ?: 0L)
    }
}

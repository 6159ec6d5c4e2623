/*
 * Suspend callback for a WishStatusResponse that shows and logs the unlike message, deletes
 * placeId from the local wish table and saves the response's latest timestamp.
 */
package kr.solvavik.abouthere.ui.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

internal class DeleteWishSuccess(
    private val viewModel: BaseBuildingListViewModel,
    private val placeId: Long
) : suspend (WishStatusResponse) -> Unit {
    override suspend fun invoke(response: WishStatusResponse) {
        ResourceContext.showToast(R.string.building_is_unlike)
        viewModel.logEvent(YZ_AS.YZ_AS_1(ResourceContext.getString(R.string.building_is_unlike)), null)
        // The delete is launched as its own coroutine, so the preference write below does not wait
        // for it.
        viewModel.viewModelScope.launch {
            viewModel.wishDao.deleteById(placeId)
        }
        // A missing entry or latestTs saves 0L.
        viewModel.preferencesManager.put("pref_wish_list_latest_time", response.entry?.latestTs ?: 0L)
    }
}

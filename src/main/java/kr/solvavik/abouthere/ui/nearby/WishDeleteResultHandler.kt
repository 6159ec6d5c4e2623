/*
 * Handles a successful wish removal: shows a toast, deletes the place's local wish row in a
 * view-model coroutine, and saves the latest timestamp from the response.
 */
package kr.solvavik.abouthere.ui.nearby

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse

internal class WishDeleteResultHandler(
    private val viewModel: NearbyViewModel,
    private val placeId: Long
) : (WishStatusResponse) -> Unit {
    override fun invoke(response: WishStatusResponse) {
        ResourceContext.showToast(R.string.building_is_unlike)

        // The call returns without waiting, so the preference write below may happen before the
        // delete ends.
        viewModel.viewModelScope.launch {
            viewModel.wishDao.deleteById(placeId)
        }

        // A missing entry stores 0.
        viewModel.preferencesManager.put(
            "pref_wish_list_latest_time",
            response.entry?.latestTs ?: 0L
        )
    }
}

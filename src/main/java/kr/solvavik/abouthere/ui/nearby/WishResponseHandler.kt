/*
 * Handles a wish-status response for one place. It shows a toast, stores the place and category in
 * the local wish table, and saves the response's latest timestamp in preferences.
 */
package kr.solvavik.abouthere.ui.nearby

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse

/** 위시 상태 응답 후 DB insert + 시간 저장 & Toast */
internal class WishResponseHandler(
    private val viewModel: NearbyViewModel,
    private val placeId: Long,
    private val category: Int,
) : Function1<WishStatusResponse, Unit> {

    override fun invoke(response: WishStatusResponse) {
        ResourceContext.showToast(R.string.building_is_like)
        // The insert runs in viewModelScope, so it is asynchronous and the preference below may be
        // written before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.wishDao.insertOfCoroutines(
                WishEntity(
                    placeId,
                    category
                )
            )
        }
        // Stores 0 when the response has no entry or no latestTs.
        viewModel.preferencesManager.put("pref_wish_list_latest_time", response.entry?.latestTs ?: 0L)
    }
}

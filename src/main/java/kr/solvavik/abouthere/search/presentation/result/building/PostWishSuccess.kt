/*
 * Handles a successful wish post: shows a toast, logs an analytics event carrying the same toast
 * text, starts follow-up work for this place and category, then saves the response's latest
 * timestamp to preferences.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.gtm.event.YZ_AS
import kr.solvavik.abouthere.base.remote.model.response.WishStatusResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R

class PostWishSuccess internal constructor(
    private val model: SearchBuildingListComposeViewModel,
    private val placeId: Long,
    private val category: Int
) {
    suspend operator fun invoke(response: WishStatusResponse) {
        ResourceContext.showToast(R.string.building_is_like)

        model.logEvent(YZ_AS.YZ_AS_1(ResourceContext.getString(R.string.building_is_like)), null)

        // launch returns at once, so the preference write below runs without waiting for this
        // coroutine to finish.
        model.viewModelScope.launch {
            PostWishSuspendLambda(model, placeId, category)(this)
        }
        // A missing entry stores 0L rather than leaving the previous value in place.
        model.preferencesManager.put(
            "pref_wish_list_latest_time",
            response.entry?.latestTs ?: 0L
        )
    }
}

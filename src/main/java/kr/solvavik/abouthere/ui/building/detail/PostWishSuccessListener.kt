/*
 * On a successful wish response, reports true to the optional callback, starts launchWishFollowUp
 * in the view model's scope, then saves the response timestamp.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.model.external.response.WishStatusResponse

internal class PostWishSuccessListener(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val model: PlaceDetailViewModel,
) : (WishStatusResponse) -> Unit {

    override fun invoke(response: WishStatusResponse) {
        onAfterSuccess?.invoke(true)
        model.viewModelScope.launch {
            launchWishFollowUp(model)
        }
        // Runs without waiting for the launched coroutine; stores 0 when entry or latestTs is
        // null.
        model.preferencesManager.put(
            "pref_wish_list_latest_time",
            response.entry?.latestTs ?: 0L,
        )
    }
}

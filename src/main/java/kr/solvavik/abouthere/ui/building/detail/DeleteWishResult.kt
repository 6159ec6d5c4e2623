/*
 * Assigns onSuccess on the given result state rather than acting at once. On success it passes
 * false to the follow-up callback, deletes the local wish row for placeId, and stores the
 * response's latest timestamp.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.model.external.response.WishStatusResponse
import kr.solvavik.abouthere.network.model.GcResultState

internal class DeleteWishResult(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val model: PlaceDetailViewModel,
) : (GcResultState<WishStatusResponse>) -> Unit {
    override fun invoke(state: GcResultState<WishStatusResponse>) {
        state.onSuccess = { response ->
            //api 성공 후에 빈의 정보를 변경 한다.
            onAfterSuccess?.invoke(false)
            model.viewModelScope.launch {
                // The delete runs in a coroutine, so the preference write below may finish first.
                model.wishDao.deleteById(model.placeId)
            }
            model.preferencesManager.put(
                "pref_wish_list_latest_time",
                response.entry?.latestTs ?: 0L
            )
        }
    }
}

/*
 * Handles a successful wish-status response for one place by running the optional success
 * callback, recording the place id in the local wish table and then showing a toast.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse

internal class PostZzimResponseHandler(
    private val onAfterSuccess: (() -> Unit)?,
    private val model: ForeignPlaceListViewModel,
    private val placeId: Long?
) {
    suspend operator fun invoke(response: ForeignWishStatusResponse) {
        // The callback runs first, before the local insert is launched.
        onAfterSuccess?.invoke()
        // With a null placeId no local row is written, but the toast still shows.
        placeId?.let {
            // The insert runs in its own coroutine in viewModelScope, so invoke does not wait for
            // it and the toast may appear before the row is stored.
            model.viewModelScope.launch {
                model.foreignWishDao.insertOfCoroutines(
                    ForeignWishEntity(
                        placeId = it
                    )
                )
            }
        }

        with(model) {
            // The toast uses the response message, falling back to the building_is_like string
            // when message is null.
            ydsToastShow(
                ToastViewUiData(response.message ?: ResourceContext.getString(R.string.building_is_like))
            )
        }
    }
}

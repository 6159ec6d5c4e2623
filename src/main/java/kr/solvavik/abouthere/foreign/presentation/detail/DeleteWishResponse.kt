/*
 * Applies a successful wish removal: notifies the caller, deletes the stored wish, broadcasts the
 * unwished state and shows a toast.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse

internal suspend fun deleteWishResponse(
    viewModel: ForeignPlaceDetailComposeViewModel,
    response: ForeignWishStatusResponse,
    onAfterSuccess: ((isCompleted: Boolean) -> Unit)?,
    id: Long
) {
    // Reports false, meaning not wished; skipped when no callback is given.
    onAfterSuccess?.invoke(false)

    // Not awaited, so the toast below may appear before the delete finishes.
    viewModel.viewModelScope.launch {
        // remove the locally stored wish
        viewModel.foreignWishDao.deleteById(id)

        viewModel.eventBus.tryPublish {
            Bus.Foreign.PDP.UpdateZzim(id, false)
        }
    }

    with(viewModel) {
        // Server message first, local unlike string when it is null.
        viewModel.ydsToastShow(ToastViewUiData(response.message ?: ResourceContext.getString(R.string.building_is_unlike)))
    }
}

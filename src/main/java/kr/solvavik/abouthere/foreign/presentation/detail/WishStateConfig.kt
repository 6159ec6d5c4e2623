/*
 * Handles the result of a wish request for one foreign place id. On success, it calls
 * onAfterSuccess(true), stores the id through foreignWishDao, publishes UpdateZzim and shows a
 * toast. On error, it shows an error dialog, and onAfterSuccess is not called.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.data.model.local.ForeignWishEntity
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse

internal class WishStateConfig(
    private val onAfterSuccess: ((Boolean) -> Unit)?,
    private val viewModel: ForeignPlaceDetailComposeViewModel,
    private val id: Long,
) : (GcResultState<ForeignWishStatusResponse>) -> Unit {
    override fun invoke(state: GcResultState<ForeignWishStatusResponse>) {
        state.setOnSuccess { response ->
            onAfterSuccess?.invoke(true)

            // The coroutine is launched without waiting, so the toast below may appear before the
            // insert and the publish finish.
            viewModel.viewModelScope.launch {
                viewModel.foreignWishDao.insertOfCoroutines(ForeignWishEntity(id))
                viewModel.eventBus.tryPublish {
                    Bus.Foreign.PDP.UpdateZzim(id, true)
                }
            }

            with(viewModel) {
                viewModel.ydsToastShow(
                    ToastViewUiData(
                        response.message ?: ResourceContext.getString(R.string.building_is_like),
                    )
                )
            }
        }
        state.setOnError {
            with(viewModel) {
                // No ErrorEntity is passed here, only the fixed network-error string.
                viewModel.setErrorDialog(null, ResourceContext.getString(R.string.like_network_error))
            }
        }
    }
}

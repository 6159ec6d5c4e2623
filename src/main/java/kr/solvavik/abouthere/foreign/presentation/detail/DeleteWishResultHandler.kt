/*
 * Prepares a wish-delete result state by assigning its success and error callbacks. It does not
 * run them; the state must call them later.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse

internal class DeleteWishResultHandler(
    private val onAfterSuccess: (Boolean) -> Unit,
    private val viewModel: ForeignPlaceDetailComposeViewModel,
    private val id: Long
) : (GcResultState<ForeignWishStatusResponse>) -> Unit {
    override fun invoke(state: GcResultState<ForeignWishStatusResponse>) {
        // onAfterSuccess, the view model and id are handed unchanged to DeleteWishOnSuccess.
        state.onSuccess = DeleteWishOnSuccess(onAfterSuccess, viewModel, id)
        state.onError = DeleteWishOnError(viewModel)
    }
}

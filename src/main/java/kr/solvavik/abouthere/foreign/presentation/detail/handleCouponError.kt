/*
 * Turns an ErrorEntity into a toast by asking the view model for an error dialog model and posting
 * only its message as a ShowToast effect.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun handleCouponError(viewModel: ForeignPlaceDetailComposeViewModel, entity: ErrorEntity) {
    val model = viewModel.getErrorDialog(entity)
    val message = BaseErrorDialogManager.getMessage(model)
    val effect = ForeignPlaceDetailContract.UiEffect.ShowToast(message)
    viewModel.postEffect(effect)
}

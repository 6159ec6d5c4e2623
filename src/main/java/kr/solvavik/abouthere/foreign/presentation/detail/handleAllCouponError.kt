/*
 * Converts an ErrorEntity into a toast: the view model builds an error dialog model, and only that
 * model's message is posted as a ShowToast effect.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun handleAllCouponError(viewModel: ForeignPlaceDetailComposeViewModel, entity: ErrorEntity) {
    val model = viewModel.getErrorDialog(entity)
    val message = BaseErrorDialogManager.getMessage(model)
    val effect = ForeignPlaceDetailContract.UiEffect.ShowToast(message)
    viewModel.postEffect(effect)
}

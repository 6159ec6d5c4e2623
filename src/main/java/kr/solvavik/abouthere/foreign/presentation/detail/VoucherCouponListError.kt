/*
 * Reports a voucher list failure as a toast instead of a dialog. The view model maps the error
 * entity to its error dialog, BaseErrorDialogManager extracts that dialog's message, and the
 * message is posted as a ShowToast UI effect.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract.UiEffect

internal class VoucherCouponListError(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(errorEntity: ErrorEntity) {
        viewModel.postEffect(UiEffect.ShowToast(BaseErrorDialogManager.getMessage(viewModel.getErrorDialog(errorEntity))))
    }
}

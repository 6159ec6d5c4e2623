/*
 * Passes a load error to the view model's setErrorDialog together with a lambda that emits a
 * one-shot Finish event on the UI flow.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class PaymentDetailErrorHandler(
    private val viewModel: TicketPaymentDetailViewModel,
) {
    suspend operator fun invoke(errorEntity: ErrorEntity) {
        viewModel.setErrorDialog(errorEntity) {
            viewModel.mutableUiFlow.value = SingleEvent(TicketPaymentDetailViewModel.UiFlow.Finish)
        }
    }
}

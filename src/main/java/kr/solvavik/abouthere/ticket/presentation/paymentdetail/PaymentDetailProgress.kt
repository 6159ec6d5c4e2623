/*
 * Forwards the payment detail loading state to the view model's progress flag.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

internal class PaymentDetailProgress(
    private val model: TicketPaymentDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        model.setProgress(isProgress)
    }
}

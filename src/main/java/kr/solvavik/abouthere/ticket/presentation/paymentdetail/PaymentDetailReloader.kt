package kr.solvavik.abouthere.ticket.presentation.paymentdetail

/**
 * Fetches the same payment again using the id given at construction.
 */
internal class PaymentDetailReloader(
    private val viewModel: TicketPaymentDetailViewModel,
    private val paymentId: Int
) {
    operator fun invoke() {
        viewModel.getPaymentDetail(paymentId)
    }
}

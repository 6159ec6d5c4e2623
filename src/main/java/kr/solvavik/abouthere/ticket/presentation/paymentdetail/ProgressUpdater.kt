package kr.solvavik.abouthere.ticket.presentation.paymentdetail

/**
 * Forwards loading state to the view model's progress indicator.
 */
internal class ProgressUpdater(
    private val viewModel: TicketPaymentDetailViewModel
) {
    operator fun invoke(isLoading: Boolean) {
        viewModel.setProgress(isLoading)
    }
}

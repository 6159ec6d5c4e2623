/*
 * Forwards each loading flag it receives, unchanged, to TicketProductViewModel.setProgress.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal class TicketProductProgressCallback(
    private val viewModel: TicketProductViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        viewModel.setProgress(isLoading)
    }
}

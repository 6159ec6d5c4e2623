/*
 * Runs the view model's login flow and, once login succeeds, opens the block dialog for the given
 * review and its author.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal class BlockLoginAction(
    private val activity: TicketProductActivity,
    private val reviewUid: Int,
    private val userId: Int
): () -> Unit {
    override fun invoke() {
        activity.viewModel.onLogin(
            onAfterSuccess = ShowBlockDialogAction(
                activity = activity,
                reviewUid = reviewUid,
                userId = userId
            )
        )
    }
}

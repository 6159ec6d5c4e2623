/*
 * Runs the view model's login flow and, once login succeeds, opens the report dialog for the given
 * review.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal class DeclarationLoginAction(
    private val activity: TicketProductActivity,
    private val reviewUid: Int
): () -> Unit {
    override fun invoke() {
        activity.viewModel.onLogin(
            onAfterSuccess = ShowDeclarationAction(
                activity = activity,
                reviewUid = reviewUid
            )
        )
    }
}

/*
 * Opens the report dialog for one review; when an option is picked, ReviewBlindAction confirms it
 * and hides that review.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal class ShowDeclarationAction(
    private val activity: TicketProductActivity,
    private val reviewUid: Int
):() -> Unit {
    override fun invoke() {
        activity.dialogManager.showReviewDeclaration(
            context = activity,
            action = ReviewBlindAction(
                activity = activity,
                reviewUid = reviewUid
            )
        )
    }
}

/*
 * Asks the view model to delete a review and, only after a successful delete, reloads the ticket
 * product screen.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal class DeleteReviewAction(
    private val activity: TicketProductActivity,
    private val reviewUid: Int
): () -> Unit {
    override fun invoke() {
        activity.viewModel.postDeleteReview(
            reviewId = reviewUid,
            doAfterSuccess = ReloadAfterDeleteAction(activity)
        )
    }
}

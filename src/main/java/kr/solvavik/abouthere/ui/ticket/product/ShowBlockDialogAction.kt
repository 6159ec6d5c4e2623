/*
 * Opens the block choice dialog and hands the user's pick, together with the review and user ids,
 * to BlockResultHandler.
 */
package kr.solvavik.abouthere.ui.ticket.product

internal class ShowBlockDialogAction(
    private val activity: TicketProductActivity,
    private val reviewUid: Int,
    private val userId: Int
): () -> Unit {
    override fun invoke() {
        activity.dialogManager.showReviewOrUserBlock(
            context = activity,
            action = BlockResultHandler(
                activity = activity,
                reviewUid = reviewUid,
                userId = userId
            )
        )
    }
}

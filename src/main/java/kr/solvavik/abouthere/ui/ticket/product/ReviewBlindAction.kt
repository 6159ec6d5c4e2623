/*
 * For any option picked in the report dialog, shows a report-complete toast and asks the view
 * model to hide that review.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.common.ui.R

internal class ReviewBlindAction(
    private val activity: TicketProductActivity,
    private val reviewUid: Int
): (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        activity.toastManager.show(R.string.review_declaration_complete)
        activity.viewModel.postReviewBlind(reviewId = reviewUid)
    }
}

/*
 * Acts on the option picked in the block dialog by showing a matching confirmation toast and then
 * asking the view model to hide either the review or the user.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.common.ui.R

internal class BlockResultHandler(
    private val activity: TicketProductActivity,
    private val reviewUid: Int,
    private val userId: Int
): (Int?) -> Unit {
    override fun invoke(choice: Int?) {
        // 1: block the review, 2: block the user
        when(choice) {
            1 -> {
                activity.toastManager.show(R.string.review_user_block_complete)
                activity.viewModel.postReviewBlind(reviewId = reviewUid)
            }

            2 -> {
                activity.toastManager.show(R.string.review_user_block_complete_2)
                activity.viewModel.postUserBlind(userId = userId)
            }
        }
    }
}

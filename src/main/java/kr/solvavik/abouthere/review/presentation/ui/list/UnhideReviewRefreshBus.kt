/*
 * Supplies the review refresh event published around an unhide request.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.eventbus.Bus

internal object UnhideReviewRefreshBus : () -> Bus {
    override fun invoke(): Bus {
        return Bus.Yeogi.Review.Refresh
    }
}

/*
 * Supplies the review refresh event published after a hide request succeeds.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.eventbus.Bus

internal object HideReviewRefreshBus : () -> Bus {
    override fun invoke(): Bus {
        return Bus.Yeogi.Review.Refresh
    }
}

/*
 * Supplies Bus.Yeogi.Review.Refresh, the event published after a review is hidden successfully.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus

internal object HideReviewRefreshBus : () -> Bus {
    override fun invoke(): Bus =  Bus.Yeogi.Review.Refresh
}

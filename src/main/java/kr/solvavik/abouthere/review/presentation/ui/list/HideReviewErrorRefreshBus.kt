/*
 * Supplies the review refresh event published when a failed hide is retried.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.eventbus.Bus

internal object HideReviewErrorRefreshBus : () -> Bus {
    override fun invoke(): Bus {
        return Bus.Yeogi.Review.Refresh
    }
}

/*
 * Supplies Bus.Yeogi.Review.Refresh as the event that an error-dialog retry publishes.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.eventbus.Bus

internal object HideReviewErrorRefreshBus : () -> Bus {
    override fun invoke(): Bus = Bus.Yeogi.Review.Refresh
}

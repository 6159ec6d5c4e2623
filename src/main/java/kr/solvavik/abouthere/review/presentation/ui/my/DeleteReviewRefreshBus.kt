/*
 * Names the bus that is published after a review deletion succeeds.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.base.eventbus.Bus

internal fun deleteReviewRefreshBus(): Bus = Bus.Yeogi.Review.Refresh

/*
 * Names the bus published after a ticket review deletion, which is the same review refresh bus.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.base.eventbus.Bus

internal fun deleteTicketReviewRefreshBus(): Bus = Bus.Yeogi.Review.Refresh

/*
 * Shows progress for 500 ms, then posts a one-time Refresh UI event and hides progress.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kotlinx.coroutines.delay
import kr.solvavik.abouthere.base.util.SingleEvent

internal suspend fun TicketProductViewModel.refreshAfterReviewBlind() {
    setProgress(true)
    delay(500)
    uiFlowSource.postValue(SingleEvent(TicketProductViewModel.UiFlow.Refresh))
    setProgress(false)
}

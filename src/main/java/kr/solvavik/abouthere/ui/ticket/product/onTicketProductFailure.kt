/*
 * Shows the error dialog for a failed product load, passing a callback that posts a single Finish
 * event.
 */
package kr.solvavik.abouthere.ui.ticket.product

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun TicketProductViewModel.onTicketProductFailure(entity: ErrorEntity) {
    setErrorDialog(entity) {
        // postValue lets this run off the main thread.
        uiFlowSource.postValue(SingleEvent(TicketProductViewModel.UiFlow.Finish))
    }
}

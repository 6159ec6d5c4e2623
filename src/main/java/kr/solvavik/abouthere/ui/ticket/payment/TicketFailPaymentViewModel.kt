/*
 * Lets the failure screen tell other parts of the app that a ticket payment failed, by posting a
 * fail event to the shared event bus.
 */
package kr.solvavik.abouthere.ui.ticket.payment

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class TicketFailPaymentViewModel @Inject constructor(
	private val eventBus: EventBus
) : AppBaseViewModel() {

	fun publishPaymentFail() {
		eventBus.tryPublish { Bus.Ticket.Payment.Fail }
	}
}

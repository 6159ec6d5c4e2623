/*
 * Supplies the payment screen's web view model. It is built with the ticket-named JS interface,
 * takes its web headers from the "webHeader" network config, and can publish a ticket payment
 * failure on the event bus.
 */
package kr.solvavik.abouthere.ui.ticket.payment

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.ui.base.BaseWebViewModel
import kr.solvavik.abouthere.network.NetworkConfig

@HiltViewModel
class TicketPaymentViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @Named("ticket") jsInterface: TicketPaymentJsInterface,
    @Named("webHeader") val networkConfig: NetworkConfig,
    private val eventBus: EventBus,
) : BaseWebViewModel(context, jsInterface) {

    override fun getHeaders(): HashMap<String, String> {
        return networkConfig.makeHeadersMap()
    }

    /**
     * Publishes the fixed Bus.Ticket.Payment.Fail event through tryPublish; no payment details are
     * attached.
     */
    fun publishPaymentFail() {
        eventBus.tryPublish { Bus.Ticket.Payment.Fail }
    }
}

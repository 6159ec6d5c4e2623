/*
 * Handles a tap on a ticket history row as a (View?) -> Unit function. It first logs a
 * ClickHistory event through the activity's analyticsManager. It then opens the refund-completion
 * screen for refunded or cancelled orders and the payment detail screen for any other status. All
 * values are read from the row binding at tap time, not when the action is created.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.view.View

import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketHistoryEvent
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse
import kr.solvavik.abouthere.ticket.presentation.paymentdetail.TicketPaymentDetailActivity
import kr.solvavik.abouthere.ticket.presentation.refund.TicketCompleteRefundActivity

internal class TicketHistoryItemClickAction(
    private val itemDataBinding: ListItemTicketHistoryBinding,
    private val ticketHistoryActivity: TicketHistoryActivity,
    private val pageName: String,
): (View?)-> Unit {
    override fun invoke(view: View?) {
        // No event is logged when the item or its paymentUid is null. A missing index is logged as
        // -1.
        itemDataBinding.item?.paymentUid?.let { paymentUid->
            ticketHistoryActivity.analyticsManager.onClick(TicketHistoryEvent.ClickHistory(pageName, paymentUid, itemDataBinding.index ?: -1, itemDataBinding.statusCode?.name ?: ""))
        }

        // The screen is chosen by the item's own statusCode.code, whereas the analytics event uses
        // the binding's statusCode variable.
        if(itemDataBinding.item?.statusCode?.code == TicketDetailResponse.OrderStatusCode.REFUND || itemDataBinding.item?.statusCode?.code == TicketDetailResponse.OrderStatusCode.CANCEL) {
            // The screen still opens when paymentUid is null, and -1 is passed in its place.
            TicketCompleteRefundActivity.startActivity(ticketHistoryActivity, itemDataBinding.item?.paymentUid ?: -1, true)
        } else {
            TicketPaymentDetailActivity.startActivity(ticketHistoryActivity, itemDataBinding.item?.paymentUid ?: -1)
        }
    }
}

/*
 * Result callback for the eat-deal flow: on RESULT_OK it scrolls the content to the top, reloads
 * the payment detail and publishes a ticket history event on the bus.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData

internal class EatDealRefreshHandler(private val activity:TicketPaymentDetailActivity,private val noUsedEatDeals:List<TicketCodeUiData>?) : (ActivityResult) -> Unit{
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Posting queues the scroll on the view's message queue, so it runs after the current
            // layout work.
            activity.binding.svContent.post {
                activity.binding.svContent.smoothScrollTo(0, 0)
            }
            // Elvis binds tighter than ==, so a null list counts as 0. TotalBuy is chosen when the
            // unused count equals the number selected, e.g. 3 unused and 3 selected; 3 unused and
            // 1 selected gives Buy.
            val history: Bus = when (noUsedEatDeals?.size ?: 0 == activity.viewModel.selectedEatDealList.values.size) {
                true -> Bus.Ticket.History.TotalBuy
                else -> Bus.Ticket.History.Buy
            }
            activity.viewModel.getPaymentDetail(paymentId = activity.paymentId)
            activity.eventBus.tryPublish { history }
        }
    }
}

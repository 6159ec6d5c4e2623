/*
 * Handles a buy action for one ticket history row. It reads the row's bound item, logs a ClickBuy
 * analytics event when a payment UID exists, then opens the ticket product screen for that
 * product.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.view.View
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketHistoryEvent

internal class BuyClick(
    private val itemDataBinding: ListItemTicketHistoryBinding,
    private val activity: TicketHistoryActivity,
    private val pageName: String?,
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // Without a product UID nothing happens, not even the analytics event.
        val productUid = itemDataBinding.item?.product?.productUid ?: return
        itemDataBinding.item?.paymentUid?.let {
            activity.analyticsManager.onClick(
                TicketHistoryEvent.ClickBuy(
                    pageName = pageName.orEmpty(),
                    paymentId = it,
                    index = itemDataBinding.index ?: -1,
                    statusCode = itemDataBinding.statusCode?.name ?: ""
                )
            )
        }
        activity.startActivityManager.startTicketProductActivity(activity, productUid)
    }
}

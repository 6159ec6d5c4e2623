/*
 * Offers ways to reach a purchased ticket's store. It needs the bound item and the store's
 * latitude and longitude, logs a ClickFindWay event when a payment UID exists, then asks the
 * activity's dialog manager for way choices labelled with the product name.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.view.View
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketHistoryEvent

internal class FindWayClick(
    private val itemDataBinding: ListItemTicketHistoryBinding,
    private val activity: TicketHistoryActivity,
    private val pageName: String?
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val item = itemDataBinding.item ?: return
        // A missing latitude or longitude stops the handler before any logging.
        val latitude = item.product?.store?.latitude ?: return
        val longitude = item.product?.store?.longitude ?: return

        itemDataBinding.item?.paymentUid?.let {
            activity.analyticsManager.onClick(
                TicketHistoryEvent.ClickFindWay(
                    pageName = pageName.orEmpty(),
                    paymentId = it,
                    index = itemDataBinding.index ?: -1,
                    statusCode = itemDataBinding.statusCode?.name ?: ""
                )
            )
        }

        activity.dialogManager.selectLoadWays(activity, item.product?.name, latitude, longitude)
    }
}

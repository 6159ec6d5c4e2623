/*
 * Opens the map in ticket mode at a purchased ticket's store, passing the product's brand UID. The
 * bound item, brand UID, latitude and longitude must all be present, and a missing one returns
 * before logging. When a payment UID exists, a ClickNearbyStore event is sent before the map
 * launch.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.view.View
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketHistoryEvent

internal class NearbyStoreClick(
    private val itemDataBinding: ListItemTicketHistoryBinding,
    private val activity: TicketHistoryActivity,
    private val pageName: String?,
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val item = itemDataBinding.item ?: return
        val brandUid = item.product?.brand?.brandUid ?: return
        val latitude = item.product?.store?.latitude ?: return
        val longitude = item.product?.store?.longitude ?: return

        itemDataBinding.item?.paymentUid?.let {
            // The event's index falls back to -1 when the binding has no index, and its status
            // code falls back to an empty string when there is no status.
            activity.analyticsManager.onClick(
                TicketHistoryEvent.ClickNearbyStore(
                    pageName = pageName.orEmpty(),
                    paymentId = it,
                    index = itemDataBinding.index ?: -1,
                    statusCode = itemDataBinding.statusCode?.name ?: ""
                )
            )
        }


        activity.startActivityManager.startMapActivity(
            context = activity,
            mode = MapMode.TICKET,
            brandId = brandUid,
            latitude = latitude,
            longitude = longitude,
        )
    }
}

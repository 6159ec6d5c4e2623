/*
 * Handles clicks on the nearby-store cell by opening MapActivity in ticket mode with the brand id
 * and the store's coordinates. The map data is stored through largeObjectManager and passed as its
 * returned index. Unlike the category and brand actions, this one leaves the product screen open.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.view.View
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductModuleNearbyStoreBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketProductEvent
import kr.solvavik.abouthere.ui.map.MapActivity

internal class NearbyStoreClickAction(
    private val cellBinding: CellTicketProductModuleNearbyStoreBinding,
    private val activity: TicketProductActivity
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        val item = cellBinding.item ?: return
        // Brand id, store latitude and store longitude must all be present. This mode passes no
        // product title or address.
        val brandUid = item.brand?.brandUid ?: return
        val latitude = item.store?.latitude ?: return
        val longitude = item.store?.longitude ?: return
        MapActivity.startMapActivity(
            context = activity,
            mapDataIdx = activity.largeObjectManager.insertOrNull(
                MapData(
                    brand_id = brandUid,
                    latitude = latitude,
                    longitude = longitude,
                    mode = MapMode.TICKET
                )
            )
        )
        activity.analyticsManager.onClick(TicketProductEvent.ClickNearbyStore)
    }
}

/*
 * Handles clicks on the location cell by opening MapActivity in detail mode for the product. The
 * map data is stored through the activity's largeObjectManager and handed over as the returned
 * index, not as the object itself. The map click is logged only after the screen has been started.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.view.View
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductLocationBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketProductEvent
import kr.solvavik.abouthere.ui.map.MapActivity

internal class MapClickAction(
    private val cellBinding: CellTicketProductLocationBinding,
    private val activity: TicketProductActivity
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        val item = cellBinding.item ?: return
        // Product name, latitude and longitude are all required, and any null ends the click
        // silently. The address may stay null.
        val title = item.productName ?: return
        val latitude = item.location?.latitude ?: return
        val longitude = item.location?.longitude ?: return
        MapActivity.startMapActivity(
            context = activity,
            mapDataIdx = activity.largeObjectManager.insertOrNull(
                MapData(
                    productTitle = title,
                    productAddress = item.location?.address,
                    latitude = latitude,
                    longitude = longitude,
                    mode = MapMode.DETAIL
                )
            )
        )
        activity.analyticsManager.onClick(TicketProductEvent.ClickMap)
    }
}

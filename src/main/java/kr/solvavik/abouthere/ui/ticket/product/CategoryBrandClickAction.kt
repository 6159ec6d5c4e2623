/*
 * Handles clicks on the popular-brand cell. It reads the brand id from the cell's bound item, logs
 * the brand click, opens the brand screen and then closes the current product screen.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.view.View
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryListBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketProductEvent
import kr.solvavik.abouthere.ticket.presentation.brand.TicketBrandActivity

internal class CategoryBrandClickAction(
    private val cellBinding: CellTicketProductCategoryListBinding,
    private val activity: TicketProductActivity
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // A missing item or brand id ends the click with no analytics and no navigation.
        val item = cellBinding.item ?: return
        val brandUid = item.brand?.brandUid ?: return
        activity.analyticsManager.onClick(TicketProductEvent.ClickBrandPopular)
        TicketBrandActivity.startActivity(
            context = activity,
            brandId = brandUid
        )
        activity.finish()
    }
}

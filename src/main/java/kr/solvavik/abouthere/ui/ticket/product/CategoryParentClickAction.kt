/*
 * Handles clicks on the popular-category cell. It takes the uid of the item's represent parent
 * category, logs the category click and opens the category screen for that uid. It then finishes
 * the product activity, so back navigation does not return to it.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.view.View
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductCategoryListBinding
import kr.solvavik.abouthere.ticket.model.analytics.TicketProductEvent
import kr.solvavik.abouthere.ticket.presentation.category.TicketCategoryActivity

internal class CategoryParentClickAction(
    private val cellBinding: CellTicketProductCategoryListBinding,
    private val activity: TicketProductActivity
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // Both the item and the uid must be present; otherwise nothing is logged or started.
        val item = cellBinding.item ?: return
        val categoryUid = item.representParentCategory?.categoryUid ?: return
        activity.analyticsManager.onClick(TicketProductEvent.ClickCategoryPopular)
        TicketCategoryActivity.startActivity(
            context = activity,
            categoryUid = categoryUid
        )
        activity.finish()
    }
}

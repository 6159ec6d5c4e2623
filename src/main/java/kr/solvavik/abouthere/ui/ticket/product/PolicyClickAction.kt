/*
 * Handles a click on the policy cell by opening the ticket policy screen for the product bound to
 * that cell.
 */
package kr.solvavik.abouthere.ui.ticket.product

import android.view.View
import kr.solvavik.abouthere.ticket.databinding.CellTicketProductPolicyBinding
import kr.solvavik.abouthere.ticket.presentation.policy.TicketPolicyActivity

internal class PolicyClickAction(
    private val cellBinding: CellTicketProductPolicyBinding,
    private val activity: TicketProductActivity
): (View?) -> Unit {
    override fun invoke(p1: View?) {
        // The bound item is read when the click happens; if there is no item or no product id, the
        // click does nothing.
        val data = cellBinding.item ?: return
        val productUid = data.productUid ?: return

        TicketPolicyActivity.startActivity(
            context = activity,
            productId = productUid
        )
    }
}

/*
 * Runs when the delete option of a dialog is clicked, asking the history activity's view model to
 * delete this order's payment record under the given status code.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse

class ShowMoreDeleteClickListener(
    private val order: TicketPurchaseListResponse.Order,
    private val activity: TicketHistoryActivity,
    private val code: TicketPurchaseListResponse.StatusCode
) : GlobalDialog.OnClickListener {

    override fun onClick() {
        // Orders with no payment id are skipped, because the delete call needs one.
        if (order.paymentUid == null) {
            return
        }

        activity.viewModel.deleteHistory(
            paymentId = order.paymentUid!!,
            status = code
        )
    }
}

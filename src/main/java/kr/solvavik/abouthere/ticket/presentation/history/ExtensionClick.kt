/*
 * Opens the activity's extension dialog for the ticket item bound to a history row, and does
 * nothing when the binding holds no item.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import android.view.View
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketHistoryBinding

internal class ExtensionClick(
    private val itemDataBinding: ListItemTicketHistoryBinding,
    private val activity: TicketHistoryActivity,
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val item = itemDataBinding.item ?: return
        activity.showExtensionDialog(item = item)
    }
}

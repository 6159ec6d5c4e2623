/*
 * Maps each ticket list row kind to its layout resource; Ticket wraps one MyLikeItemModel, while
 * Footer is one shared object.
 */
package kr.solvavik.abouthere.zzim.domain.model

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.zzim.domain.R

sealed class TicketZzimUiData(@LayoutRes val layoutResId: Int) {

    class Ticket(val model : MyLikeItemModel) : TicketZzimUiData(R.layout.list_item_ticket_zzim)

    object Footer : TicketZzimUiData(R.layout.list_item_ticket_zzim_footer)
}

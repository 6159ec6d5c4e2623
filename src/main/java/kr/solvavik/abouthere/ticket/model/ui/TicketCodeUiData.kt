/*
 * Rows built from a ticket's pins, shown as a code, a barcode or a checkable eat-deal entry, with
 * each row fixing its layout when it is constructed.
 */
package kr.solvavik.abouthere.ticket.model.ui

import androidx.annotation.LayoutRes

import java.io.Serializable

import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

sealed class TicketCodeUiData(
    @LayoutRes val layoutResId: Int
) : Serializable {

        class Code(
            val data: TicketDetailResponse.Pin
        ) : TicketCodeUiData(R.layout.list_item_ticket_code)

        class Barcode(
            val data: TicketDetailResponse.Pin
        ) : TicketCodeUiData(R.layout.list_item_ticket_barcode)

        class EatDeal(
            val name : String,
            val price : String,
            var isChecked : Boolean,
            val data: TicketDetailResponse.Pin
        ) : TicketCodeUiData(if(data.isNoUsePin() && !data.isExpiredPin()) R.layout.list_item_eat_deal_ticket else R.layout.list_item_eat_deal_used_ticket) {
                /**
                 * Flips only the local check flag and leaves the pin data unchanged.
                 */
                fun toggle() { isChecked = !isChecked }
        }
}

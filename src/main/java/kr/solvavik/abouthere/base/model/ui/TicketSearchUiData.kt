/*
 * Models the rows of a ticket search list, each carrying the layout resource it is drawn with;
 * Header and Product fix their layout, while Footer takes one from its caller.
 */
package kr.solvavik.abouthere.base.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.base.R
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketProduct

sealed class TicketSearchUiData(
    @LayoutRes
    open val layoutResId: Int
) {

    /**
     * Every row kind inherits this mutable value, which stays empty until set.
     */
    var reportData: String = ""

    class Footer(
        @LayoutRes
        override val layoutResId: Int
    ) : TicketSearchUiData(layoutResId)

    class Header(
        val title: String? = null,
        val isShowSort: Boolean = false,
        val isNew: Boolean = false
    ) : TicketSearchUiData(R.layout.list_item_header_ticket_sort)

    class Product(
        val data: TicketProduct
    ) : TicketSearchUiData(R.layout.list_item_ticket_product_horizontal)
}

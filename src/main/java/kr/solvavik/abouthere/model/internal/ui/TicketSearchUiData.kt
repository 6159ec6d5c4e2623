/*
 * Defines the row kinds of a ticket search result list, each tied to a layout resource through the
 * base constructor. Header and Product fix their layouts, while Footer takes its layout from the
 * caller.
 */
package kr.solvavik.abouthere.model.internal.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.ticket.model.response.TicketSearchResultResponse

/**
 * 티켓 검색 결과 LayoutType
 *
 */
sealed class TicketSearchUiData(@LayoutRes open val layoutResId: Int) {

    /**
     * Declared on the base class, so every row kind has its own mutable copy that can be filled in
     * after construction.
     */
    var reportData = ""

    class Header(
        val title: String? = null,
        val isShowSort: Boolean = false,
        val isNew: Boolean = false
    ) : TicketSearchUiData(layoutResId = R.layout.list_item_header_ticket_sort)

    class Product(val data: TicketSearchResultResponse.Product) : TicketSearchUiData(layoutResId = R.layout.list_item_ticket_product_horizontal)

    /**
     * Overriding the open property and passing the same id to the base constructor lets each
     * caller choose the footer layout per instance.
     */
    class Footer(@LayoutRes override val layoutResId: Int) : TicketSearchUiData(layoutResId)

}

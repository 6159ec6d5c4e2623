/*
 * Models the rows of a ticket promotion list as a sealed hierarchy where each row fixes its layout
 * through layoutResId: a header row with an optional message, and product rows carrying a brand
 * product with its bundle id and position.
 */
package kr.solvavik.abouthere.ticket.model.ui

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred

import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse

sealed class TicketPromotionUiData(
    @param:LayoutRes open val layoutResId: Int
) {
    @StabilityInferred(parameters = 0)
    class Header(
        val message: String? = ""
    ) : TicketPromotionUiData(R.layout.list_item_ticket_promotion_header)

    @StabilityInferred(parameters = 0)
    class Product(
        val data: TicketBrandResponse.Product,
        val bundleId: Int,
        val index: Int
    ) : TicketPromotionUiData(R.layout.list_item_ticket_product_vertical)
}

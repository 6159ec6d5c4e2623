/*
 * Rows of a brand product list, each carrying the layout that renders it: a block of popular
 * products, a sort bar, one row per product, or an empty-product marker.
 */
package kr.solvavik.abouthere.ticket.model.ui

import android.annotation.SuppressLint

import androidx.annotation.LayoutRes

import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse

sealed class TicketBrandUiData(
    @LayoutRes val layoutResId: Int
) {

    class Popular(
        val data: List<TicketBrandResponse.Product>
    ) : TicketBrandUiData(R.layout.cell_ticket_popular_product)

    class Sort(
        val sortList: List<TicketFilterUiData>
    ) : TicketBrandUiData(R.layout.list_item_brand_product_title)

    class Product(
        val data: TicketBrandResponse.Product
    ) : TicketBrandUiData(R.layout.list_item_ticket_product_vertical)

    /**
     * The id passed here is a plain number, not a generated layout resource.
     */
    @SuppressLint("ResourceType")
    object EmptyProduct : TicketBrandUiData(100)
}

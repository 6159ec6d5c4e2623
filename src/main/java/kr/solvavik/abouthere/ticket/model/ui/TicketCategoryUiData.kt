/*
 * Rows of a category product list, each tied to the layout that renders it: a brand strip, a sort
 * bar, indexed product rows using a horizontal layout from the base module, or an empty-product
 * marker.
 */
package kr.solvavik.abouthere.ticket.model.ui

import androidx.annotation.LayoutRes

import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse

sealed class TicketCategoryUiData(
    @LayoutRes val layoutResId: Int
) {
        class Brand(
            val brandList: List<ProductDetailResponse.Brand>
        ) : TicketCategoryUiData(R.layout.cell_ticket_home_brand)

        class Sort(
            val sortList: List<TicketFilterUiData>
        ) : TicketCategoryUiData(R.layout.list_item_brand_product_title)

        class Product(
            val index: Int,
            val data: TicketBrandResponse.Product
        ) : TicketCategoryUiData(kr.solvavik.abouthere.base.R.layout.list_item_ticket_product_horizontal)

        /**
         * Carries 0 rather than a layout resource.
         */
        object EmptyProduct : TicketCategoryUiData(0)
}

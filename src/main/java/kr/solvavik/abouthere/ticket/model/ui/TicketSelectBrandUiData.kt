/*
 * Defines the row types of the brand selection list; each variant holds its data and the layout
 * resource that draws it.
 */
package kr.solvavik.abouthere.ticket.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse

sealed class TicketSelectBrandUiData(@LayoutRes open val layoutResId: Int) {
    class Brand(val data: ProductDetailResponse.Brand) : TicketSelectBrandUiData(R.layout.list_item_brand_logo)

    class Sort(val sortList: List<TicketFilterUiData>) : TicketSelectBrandUiData(R.layout.list_item_brand_product_title)

    /**
     * Empty holds no data, and its layout id is 0 rather than a layout resource.
     */
    object Empty : TicketSelectBrandUiData(0)
}

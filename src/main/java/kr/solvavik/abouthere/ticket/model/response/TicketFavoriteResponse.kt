/*
 * Wraps one page of products and reuses the Product shape from the brand response.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.ticket.Pagination

data class TicketFavoriteResponse(

    val products: Products? = null
): Serializable {

    /**
     * Overrides the pageNo, listSize and items properties of Pagination, so a null value can reach
     * code that reads them through the base type.
     */
    data class Products(
        override val pageNo: Int?,
        override val listSize: Int?,
        override val items: List<TicketBrandResponse.Product>?
    ): Pagination<TicketBrandResponse.Product>()

}

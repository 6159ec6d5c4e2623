/*
 * Carries a brand filter plus a page of brands, whose page number, list size and items override
 * members of the Pagination base class.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.ticket.Pagination

data class TicketBrandListResponse(
    val filter: TicketBrandResponse.Filter? = null,
    val brands: Brands? = null
) : Serializable {
    data class Brands(
        override val pageNo: Int? = null,
        override val listSize: Int? = null,
        override val items: List<ProductDetailResponse.Brand>? = null,
    ) : Pagination<ProductDetailResponse.Brand>(), Serializable
}

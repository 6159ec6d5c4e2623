/*
 * Groups one category, a list of brands, a filter and a page of products into a single
 * Serializable response, with every part nullable.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketCategoryDetailResponse(

    val category : TicketCategoryResponse.Category? = null,

    val brands : ArrayList<ProductDetailResponse.Brand>? = null,

    val filter : TicketBrandResponse.Filter? = null,

    val products : TicketBrandResponse.Products? = null
): Serializable

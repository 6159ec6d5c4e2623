/*
 * Wraps an optional product list, reusing the product type from TicketBrandResponse.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketNearbyProductResponse(
    val products: List<TicketBrandResponse.Product>? = null
) : Serializable

/*
 * Wraps an optional list of products, null by default, in a Serializable response.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketNearbyProductsResponse(
    val products: List<TicketBrandResponse.Product>? = null,
): Serializable

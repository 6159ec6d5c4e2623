/*
 * Combines an optional product list with an optional bundle for serialization.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketBundlesResponse(
    val products: List<TicketBrandResponse.Product>? = null,
    val bundle: TicketMainResponse.Bundle? = null,
) : Serializable

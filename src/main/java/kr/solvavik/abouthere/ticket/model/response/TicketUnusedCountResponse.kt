/*
 * Holds a nullable count, null by default, in a serializable data class.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketUnusedCountResponse(
    val count: Int? = null
) : Serializable

/*
 * Holds a user's ticket counts as unused, used and gifted, each nullable and Serializable.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketPurchaseStatusResponse(
    val status: Status?
) : Serializable {

    data class Status(
        val unuseCount : Int?,
        val usedCount: Int?,
        val giftCount: Int?
    ) : Serializable


}

/*
 * Names a refund order by its payment and product uids, both nullable.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketRefundOrderResponse(
    val paymentUid: Int?,
    val productUid : Int?
) : Serializable

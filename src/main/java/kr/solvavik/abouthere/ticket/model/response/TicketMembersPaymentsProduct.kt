/*
 * Wraps a nullable payment list; Payment fields are nullable but have no defaults, so every
 * constructor call must pass each one.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketMembersPaymentsProduct(
    val payments: List<Payment>?
) : Serializable {

    data class Payment(
        val paymentUid: Int?,
        val productName: String?,
        val orderNumber: Long?,
    ) : Serializable
}

/*
 * Wraps the payment returned by a refund; TicketDetailResponse.Payment must also be Serializable.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable

data class TicketRefundResultResponse(
    val paymentRefund: TicketDetailResponse.Payment // 환불한 정보
) : Serializable

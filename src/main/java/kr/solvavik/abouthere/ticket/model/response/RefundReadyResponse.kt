/*
 * Holds the result of preparing a refund as serializable nested data. It pairs the refund request
 * with an estimated breakdown. That breakdown nests per-order refunds, each listing per-pin
 * refunds and titled display amounts.
 */
package kr.solvavik.abouthere.ticket.model.response

import java.io.Serializable
import kr.solvavik.abouthere.base.model.external.response.ticket.Code
import kr.solvavik.abouthere.ticket.model.request.RequestRefund

data class RefundReadyResponse(
    val paymentRefundReq: RequestRefund?,
    val paymentAssumeRefund: AssumeRefund?
): Serializable {
    data class AssumeRefund(
        val productUid: Int? = null,
        val orderAmount: Long? = null,
        val usedAmount: Long? = null,
        val refundCouponAmount: Long? = null,
        val refundPointAmount: Long? = null,
        val refundPenalty: Long? = null,
        val refundAmount: Long? = null,
        val details: List<Detail>? = null,
        val description: List<String>? = null,
        val displayTotalRefundAmount: String? = null,
        val orderRefunds: List<RefundOrder>? = null
    ): Serializable
    /**
     * Unlike the other nullable fields, totalRefundFeeAmount defaults to 0 rather than null.
     */
    data class RefundOrder(
        val orderUid: Int? = null,
        val itemName: String? = null,
        val pinRefunds: List<PinRefund>? = null,
        val cancelCount: Int? = null,
        val totalRefundFeeAmount: Int? = 0,
        val validEndedAt: String? = null,
    ) : Serializable
    /**
     * statusCode, passenger and refundPenalty have no defaults, so every construction must supply
     * them, even as null.
     */
    data class PinRefund(
        val pin: String? = null,
        val statusCode: Code<TicketDetailResponse.OrderStatusCode>?,
        val passenger: TicketDetailResponse.Passenger?,
        val refundPenalty: Long?
    ): Serializable {
        /**
         * These body properties are outside the constructor, so equals, hashCode, copy and
         * toString ignore them; callers set them after construction.
         */
        var itemName: String? = null
        var orderUid: Int? = null
        /**
         * Falls back to an empty string when passenger is null.
         */
        fun passengerInfo(): String {
            return passenger?.passengerInfo() ?: ""
        }
    }
    data class Detail(
        val title: String? = null,
        val displayAmount: String? = null
    ): Serializable
}

/*
 * Refund request body: an optional list of orders, each pairing an order uid with the pin uids
 * chosen within that order.
 */
package kr.solvavik.abouthere.ticket.model.request

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
data class RequestRefund(
    val orders: List<RefundOrder>? = null
): Serializable {

    @Keep
    @StabilityInferred(parameters = 0)
    data class RefundOrder(
        val orderUid: Int?,
        val pinUids: List<Int>?
    ): Serializable
}

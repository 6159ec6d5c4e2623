/*
 * Models an order for one product, whose item lines are added to subOrders after construction.
 */
package kr.solvavik.abouthere.base.model.internal

import com.kakao.sdk.common.json.Exclude

import java.io.Serializable

data class TicketOrderData(
    val productUid: Int,
    @Exclude
    val productName: String,
    val giftSendTypeCode: String?
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and each copy starts
     * empty.
     */
    val subOrders = mutableListOf<Order>()
    data class Order(
        val itemNumber: Int,
        val itemUid: Int?,
        val productUid: Int,
        val periodUid: Int?,
        val reservedAt: String?,
        val quantity: Int?,
        val price: Long?
    ) : Serializable
}

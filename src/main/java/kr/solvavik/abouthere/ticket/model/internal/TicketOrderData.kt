/*
 * Holds a ticket order and its line items as a Serializable value.
 */
package kr.solvavik.abouthere.ticket.model.internal

import com.kakao.sdk.common.json.Exclude
import java.io.Serializable

data class TicketOrderData(
    val productUid: Int,
    @Exclude
    val productName : String,
    val giftSendTypeCode : String?
) : Serializable{

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with an empty list.
     */
    val subOrders: MutableList<Order> = ArrayList()

    data class Order(
        val itemNumber: Int,
        val itemUid: Int?,
        val productUid: Int,
        val periodUid: Int?,
        val reservedAt: String?,
        val quantity: Int?,
        val price: Long?
    ):Serializable

}

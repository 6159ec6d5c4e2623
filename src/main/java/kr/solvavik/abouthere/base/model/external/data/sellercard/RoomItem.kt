/*
 * Serializable room entry of a seller card with nullable fields; isSoldOutTitle combines its
 * SoldOut and Price to decide on the sold-out title.
 */
package kr.solvavik.abouthere.base.model.external.data.sellercard

import java.io.Serializable

data class RoomItem(
    val id: Int?,
    val name: String?,
    val label: Label?,
    val price: Price?,
    val badges: List<Badge>?,
    val elite: Boolean?,
    val soldOut: SoldOut?,
    val title: String?,
    val coupon: Coupon?,
    val placeMaxUseTime: Int?
) : Serializable {

    // Sold out and no positive discount price to show
    fun isSoldOutTitle():Boolean {
        return soldOut?.run{
            // A null price counts as no discount, so discountPrice 0, negative or null gives true;
            // a null soldOut gives false.
            isSoldOut() && (price?.let {
                val discount = it.discountPrice
                discount == null || discount <= 0
            }?:true)
        } ?: false
    }

    data class Coupon(
        val code: String?,
        val name: String?,
        val value: String?,
        val unit: String?
    ):Serializable
}

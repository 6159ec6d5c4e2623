/*
 * Describes an offline coupon; with no SerializedName, its JSON keys must match the property
 * names.
 */
package kr.solvavik.abouthere.model.external.data

import java.io.Serializable

data class OfflineCoupon(
    val couponId: Int,
    val title: String,
    val name: String,
    val description: String,
    val issuedYn: String
) : Serializable

/*
 * Serializable body listing coupon ids to download for one user.
 */
package kr.solvavik.abouthere.model.external.request

import java.io.Serializable

data class CouponMultiDownload(
    val couponIds: MutableList<Long>? = mutableListOf(),
    val userId: Int? = 0,
) : Serializable

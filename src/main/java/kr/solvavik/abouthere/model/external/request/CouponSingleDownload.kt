/*
 * Serializable body for downloading one coupon id for one user.
 */
package kr.solvavik.abouthere.model.external.request

import java.io.Serializable

data class CouponSingleDownload(
    val couponId: Long? = 0,
    val userId: Int? = 0,
) : Serializable

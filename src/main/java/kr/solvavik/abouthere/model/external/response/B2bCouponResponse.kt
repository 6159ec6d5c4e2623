/*
 * Carries a coupon banner's text parts and whether the coupon was issued. Every field is nullable.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class B2bCouponResponse(
    val title: String?,
    val bold: String?,
    val subMsg: String?,
    val isPublished: Boolean? // 쿠폰발급완료 - true , 미완료 - false
): Serializable

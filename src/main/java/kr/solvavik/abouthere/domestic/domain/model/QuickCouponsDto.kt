/*
 * Holds one quick-coupon result; every field is nullable, including error and message.
 */
package kr.solvavik.abouthere.domestic.domain.model

data class QuickCouponsDto(
    val affiliateId: Long?,
    val title: String?,
    val bold: String?,
    val error: String?,
    val message: String?
)

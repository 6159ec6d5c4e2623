/*
 * Coupon title text with error and message fields, all nullable.
 */
package kr.solvavik.abouthere.model.external.response

data class QuickCouponsResponse(
    val affiliateId :Long?,
    val title  : String?,
    val bold  : String?,
    val error : String?,
    val message : String?
)

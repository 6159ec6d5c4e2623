/*
 * Carries a B2b coupon's title, bold text, sub message and publish flag, all nullable.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable

data class B2bCouponResponse(
    val title: String?,
    val bold: String?,
    val subMsg: String?,
    val isPublished: Boolean?
): Serializable

/*
 * Carries coupon-issue message and popup texts plus a nullable published flag, all without
 * defaults.
 */
package kr.solvavik.abouthere.base.remote.model.response

import java.io.Serializable

data class IssueB2bCouponResponse(
    val title: String?,
    val bold: String?,
    val subMsg : String?,
    val popupTitle: String?,
    val popupBody: String?,
    val isPublished: Boolean?

):Serializable

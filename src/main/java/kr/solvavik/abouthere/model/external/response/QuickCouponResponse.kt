/*
 * Carries quick coupon entries and notice strings, either of which stays null when absent.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

import kr.solvavik.abouthere.model.external.data.QuickCouponData

data class QuickCouponResponse(
    var coupon: List<QuickCouponData>? = null,
    val noti : List<String>? = null
) : Serializable

/*
 * Serializable body issuing coupons by ids and by codes; both lists default to empty.
 */
package kr.solvavik.abouthere.model.external.request

import java.io.Serializable

data class IssueCouponsRequest(
    val couponIds: List<Long> = emptyList(),
    val couponCodes: List<String> = emptyList(),
) : Serializable

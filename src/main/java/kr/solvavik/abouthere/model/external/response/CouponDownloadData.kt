/*
 * Describes a downloaded coupon: its benefit, ids, use state, validity dates, usable facility and
 * target, plus error and reason strings. Every field is nullable.
 */
package kr.solvavik.abouthere.model.external.response

import java.io.Serializable

data class CouponDownloadData(
        val couponBenefitType: String?,
        val couponBenefitValue: Int?,
        val couponId: Long? = 0,
        val couponIssueId: Long? = 0,
        val isUsed: Boolean? = false,
        val startDate: String?,
        val endDate: String?,
        val useDate: String?,
        val usableFacilityNo: Long?,
        val usableFacilityId: Long?,
        val serviceTarget: String?,
        val error: String?,
        val reason: String?,
): Serializable

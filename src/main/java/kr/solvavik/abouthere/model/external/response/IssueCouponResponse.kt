/*
 * Carries a coupon-issue record that Gson fills from JSON; every field is nullable and mutable, so
 * callers must null-check each one before use.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

@Keep
data class IssueCouponResponse(
    @SerializedName("couponId") var couponId: Long?,
    @SerializedName("couponIssueId") var couponIssueId: Long?,
    @SerializedName("startDate") var startDate: DateTime?,
    @SerializedName("endDate") var endDate: DateTime?,
    @SerializedName("serviceTarget") var serviceTarget: String?,
    @SerializedName("reason") var reason: String?,
    @SerializedName("isUsed") var isUsed: String?,
    @SerializedName("useDate") var useDate: DateTime?,
    @SerializedName("usableFacilityId") var usableFacilityId: Long?,
    @SerializedName("couponBenefitType") var couponBenefitType: String?,
    @SerializedName("couponBenefitValue") var couponBenefitValue: Int?,
)

/*
 * Gson-mapped coupon-issue reply carrying a title, subtitle and issuable flag, each nullable when
 * missing.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class B2bCouponIssuesGetResponse(
   @SerializedName("title")
   var title: String?,
   @SerializedName("subTitle")
   var subTitle: String?,
   @SerializedName("issuable")
   var issuable: Boolean?,
)

/*
 * Holds a coupon issue response whose title, subtitle and issuable flag are all nullable. It is
 * readable by both Gson and kotlinx serialization and kept through code shrinking.
 */
package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class B2bCouponIssuesGetResponse (
    @SerializedName("title")
    var title: String?,
    @SerializedName("subTitle")
    var subTitle: String?,
    @SerializedName("issuable")
    var issuable: Boolean?,
)

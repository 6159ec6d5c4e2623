/*
 * Holds a profile summary decoded from JSON. Each property takes the value of the key named in its
 * SerializedName, and every one is nullable, so a key missing from the payload leaves null instead
 * of failing.
 */
package kr.solvavik.abouthere.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these members, which Gson's reflection
 * needs.
 */
@Keep
data class MyInfoNickNameResponse(
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("benefitComment")
    var benefitComment: String?,
    @SerializedName("companyName")
    var companyName: String?,
    @SerializedName("couponCount")
    var couponCount: Long?,
    @SerializedName("point")
    var point: Long?,
    @SerializedName("showingCouponBullet")
    var showingCouponBullet: Boolean?,
    @SerializedName("showingPointBullet")
    var showingPointBullet: Boolean?,
    @SerializedName("tripHolic")
    var tripHolic: Boolean?,
    @SerializedName("tripHolicTerm")
    val tripHolicTerm: Int?,
    @SerializedName("profileImageUrl")
    val profileImageUrl: String?,
    @SerializedName("hasProfileImage")
    val hasProfileImage: Boolean?,
)

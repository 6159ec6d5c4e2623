/*
 * Carries coupon counts by state alongside a nullable CouponData list; the counts default to 0
 * only when built in Kotlin without them.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData

class CouponResponse(
    @SerializedName("completed_cnt") val completedCnt: Int? = 0,
    @SerializedName("expired_cnt") val expiredCnt: Int? = 0,
    @SerializedName("available_cnt") val availableCnt: Int? = 0,
    @SerializedName("total_cnt") val totalCnt: Int? = 0,
    val list: List<CouponData>?
) : Serializable

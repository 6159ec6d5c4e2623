/*
 * Holds coupon counts per state and the coupon list. Since list has no default, Gson skips the
 * constructor, so missing counts arrive as null, not 0.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData

class CouponResponse(
    @SerializedName("completed_cnt")
    val completedCnt: Int? = 0,
    @SerializedName("expired_cnt")
    val expiredCnt: Int? = 0,
    @SerializedName("available_cnt")
    val availableCnt: Int? = 0,
    @SerializedName("total_cnt")
    val totalCnt: Int? = 0,
    val list: List<CouponData>?,
): Serializable

/*
 * Holds the user's my-page summary read from JSON: points, grade, counts and nested new-item
 * flags. Raw flag strings stay private, and getters turn them into Booleans through isTrueOrFalse.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class MyPageResponse(
    val point: Int? = 0,
    @SerializedName("ugrade")
    val grade: String?,
    val eliteCount: Int? = 0,
    /**
     * 엘리트 회원여부
     */
    @SerializedName("isElite")
    private val _isElite: String?,

    @SerializedName("next_ugrade_point")
    val nextGradePoint: String?,
    @SerializedName("owner_coupon_cnt")
    val couponCount: Int? = 0,
    @SerializedName("reserve_cnt")
    val reserveCount: Int? = 0,
    @SerializedName("favorites_cnt")
    val favoriteCount: Int? = 0,
    @SerializedName("activity_cnt")
    val ticketCount: Int? = 0,
    @SerializedName("alarm_cnt")
    val alarmCount: Int? = 0,

    @SerializedName("new")
    val new: New?

) : Serializable {
    /**
     * Computed on each read, so it is left out of equals and copy.
     */
    val isElite: Boolean
        get() = _isElite.isTrueOrFalse()

    /**
     * Wraps the flags sent under the MY_PAGE key.
     */
    data class New(
        @SerializedName("MY_PAGE")
        val myPage: MyPage
    ): Serializable {

        // Each flag arrives as a string; the getters below expose it as a Boolean.
        data class MyPage(
            private val message: String,
            private val coupon: String,
            private val couponFive: String,
            private val reservation: String,
            private val point: String
        ) : Serializable {
            val isShowCoupon: Boolean
                get() = coupon.isTrueOrFalse()

            val isShowCouponFive: Boolean
                get() = couponFive.isTrueOrFalse()

            val isShowMessage: Boolean
                get() = message.isTrueOrFalse()

            val isShowPoint: Boolean
                get() = point.isTrueOrFalse()

            val isShowReservation: Boolean
                get() = reservation.isTrueOrFalse()
        }
    }
}

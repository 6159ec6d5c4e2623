/*
 * Carries "new item" flags for two menus, my page and more page, each held in a nested object of
 * string flags that default to "N". Each is...New method reads one flag from the screen it belongs
 * to and passes it through isTrueOrFalse. isMyPageNew and isMorePageNew OR those results for their
 * own screen. Each clear... method writes "N" into the same mutable object and returns this, so
 * calls can be chained and every holder of that instance sees the change. create builds an
 * instance with both screens present and every flag set to "N".
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class MenuNewResponse(

        @SerializedName("MY_PAGE")
        @Expose
        val myPageNewData: PageMenuNewData? = null,
        @SerializedName("MORE_PAGE")
        @Expose
        val morePageNewData: PageMenuNewData? = null,

        ): Serializable {

        /**
         * The fields are var so the clear methods can reset them in place, and each defaults to
         * "N" when the object is built in code.
         */
        data class PageMenuNewData(
                /**
                 * 안읽은 메시지 여부
                 */
                @SerializedName("MESSAGE")
                @Expose
                var isNewMessage: String = "N",
                /**
                 * 안읽은 공지 여부
                 */
                @SerializedName("NOTICE")
                @Expose
                var isNewNotice: String = "N",
                /**
                 * 새로운 포인트 여부
                 */
                @SerializedName("POINT")
                @Expose
                var isNewPoint: String = "N",
                /**
                 * 새로운 쿠폰 여부
                 */
                @SerializedName("COUPON")
                @Expose
                var isNewCoupon: String = "N",
                /**
                 *5만원 이상 쿠폰
                 */
                @SerializedName("COUPON_FIVE")
                @Expose
                var isCouponFive: String = "N",
                /**
                 *새로운 예약
                 */
                @SerializedName("RESERVATION")
                @Expose
                var isNewReservation: String = "N",
                /**
                 *새로운 이벤트
                 */
                @SerializedName("EVENT")
                @Expose
                var isNewEvent: String = "N",

                @SerializedName("INNOVATION_PROJECT")
                @Expose
                var isNewInnovationProject: String = "N",

                @SerializedName("QUESTION")
                @Expose
                var isNewQuestion: String = "N",
        ): Serializable

        companion object {
                /**
                 * Gives a starting value where neither screen object is null, so every clear
                 * method has a flag to write to.
                 */
                fun create(): MenuNewResponse {
                        return MenuNewResponse(
                                myPageNewData = PageMenuNewData(),
                                morePageNewData = PageMenuNewData())
                }
        }

        /**
         * When morePageNewData is absent, the safe call yields null, and isTrueOrFalse is then
         * applied to that nullable string.
         */
        fun isNoticeNew(): Boolean = morePageNewData?.isNewNotice.isTrueOrFalse()

        fun isMessageNew(): Boolean = myPageNewData?.isNewMessage.isTrueOrFalse()

        fun isEventNew(): Boolean = morePageNewData?.isNewEvent.isTrueOrFalse()

        fun isPointNew(): Boolean = myPageNewData?.isNewPoint.isTrueOrFalse()

        fun isCouponNew(): Boolean = myPageNewData?.isNewCoupon.isTrueOrFalse()

        fun isCouponFive(): Boolean = myPageNewData?.isCouponFive.isTrueOrFalse()

        fun isReserveNew(): Boolean = myPageNewData?.isNewReservation.isTrueOrFalse()

        fun isInnovationNew(): Boolean = morePageNewData?.isNewInnovationProject.isTrueOrFalse()

        fun isQuestionNew(): Boolean = morePageNewData?.isNewQuestion.isTrueOrFalse()

        /**
         * Only the five my-page flags count here, since notice, event, innovation and question
         * belong to the more-page group.
         */
        fun isMyPageNew(): Boolean =
                isMessageNew() || isPointNew() || isCouponNew() || isCouponFive() || isReserveNew()


    /**
     * The check short-circuits, so once one flag reads true the remaining ones are not evaluated.
     */
    fun isMorePageNew(): Boolean =
        isNoticeNew() || isEventNew() || isInnovationNew() || isQuestionNew()

        /**
         * If myPageNewData is null, nothing is written and the same instance is still returned.
         * For example, response.clearNewMessage().clearNewPoint() resets two flags in one chain.
         */
        fun clearNewMessage(): MenuNewResponse {
                myPageNewData?.isNewMessage = "N"
                return this
        }

        fun clearNewNotice(): MenuNewResponse {
                morePageNewData?.isNewNotice = "N"
                return this
        }

        fun clearNewEvent(): MenuNewResponse {
                morePageNewData?.isNewEvent = "N"
                return this
        }

        fun clearNewPoint(): MenuNewResponse {
                myPageNewData?.isNewPoint = "N"
                return this
        }

        fun clearNewCoupon(): MenuNewResponse {
                myPageNewData?.isNewCoupon = "N"
                return this
        }

        fun clearCouponFive(): MenuNewResponse {
                myPageNewData?.isCouponFive = "N"
                return this
        }

        fun clearNewReservation(): MenuNewResponse {
                myPageNewData?.isNewReservation = "N"
                return this
        }

    /**
     * This writes to the more-page object, unlike the point, coupon and reservation resets, which
     * write to the my-page object.
     */
    fun clearNewInnovation(): MenuNewResponse {
        morePageNewData?.isNewInnovationProject = "N"
        return this
    }

    fun clearNewQuestion(): MenuNewResponse {
        morePageNewData?.isNewQuestion = "N"
        return this
    }
}

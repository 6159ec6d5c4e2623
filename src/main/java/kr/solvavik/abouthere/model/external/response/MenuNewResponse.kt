/*
 * Models the per-menu "new" flags from a JSON response, grouped under MY_PAGE and MORE_PAGE, with
 * each flag held as a string. Query methods read one flag from its group and turn it into a
 * Boolean with isTrueOrFalse. The two aggregate checks OR those results together to give a
 * page-level badge. Clear methods overwrite a flag with "N" in place and return the same instance
 * so calls can be chained, so every holder of this object sees the change.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class MenuNewResponse(
    @Expose
    @SerializedName("MY_PAGE")
    val myPageNewData: PageMenuNewData? = null,

    @Expose
    @SerializedName("MORE_PAGE")
    val morePageNewData: PageMenuNewData? = null,
) : Serializable {

    /**
     * Builds an instance with both groups present and every flag at its "N" default, for use
     * before any response has arrived.
     */
    companion object {
        fun create(): MenuNewResponse {
            return MenuNewResponse(
                PageMenuNewData(),
                PageMenuNewData()
            )
        }
    }


    /**
     * Reads only the my-page group; if that group is null, null is what gets passed to
     * isTrueOrFalse.
     */
    fun isCouponFive(): Boolean {
        return myPageNewData?.isCouponFive.isTrueOrFalse()
    }

    fun isMessageNew(): Boolean {
        return myPageNewData?.isNewMessage.isTrueOrFalse()
    }

    fun isReserveNew(): Boolean {
        return myPageNewData?.isNewReservation.isTrueOrFalse()
    }

    fun isPointNew(): Boolean {
        return myPageNewData?.isNewPoint.isTrueOrFalse()
    }

    fun isCouponNew(): Boolean {
        return myPageNewData?.isNewCoupon.isTrueOrFalse()
    }

    /**
     * The event, notice, innovation and question flags are read only from the more-page group,
     * even though PageMenuNewData also carries those fields for MY_PAGE.
     */
    fun isEventNew(): Boolean {
        return morePageNewData?.isNewEvent.isTrueOrFalse()
    }

    fun isNoticeNew(): Boolean {
        return morePageNewData?.isNewNotice.isTrueOrFalse()
    }

    fun isInnovationNew(): Boolean {
        return morePageNewData?.isNewInnovationProject.isTrueOrFalse()
    }

    fun isQuestionNew(): Boolean {
        return morePageNewData?.isNewQuestion.isTrueOrFalse()
    }

    /**
     * Any one of the five my-page checks being true makes this true; for example, if only
     * isPointNew() is true, the result is true.
     */
    fun isMyPageNew(): Boolean {
        return isMessageNew() || isPointNew() || isCouponNew() || isCouponFive() || isReserveNew()
    }

    fun isMorePageNew(): Boolean {
        return isNoticeNew() || isEventNew() || isInnovationNew() || isQuestionNew()
    }

    /**
     * When myPageNewData is null, the safe call skips the write and this is returned unchanged.
     */
    fun clearNewReservation(): MenuNewResponse {
        myPageNewData?.isNewReservation = "N"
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

    fun clearNewPoint(): MenuNewResponse {
        myPageNewData?.isNewPoint = "N"
        return this
    }

    fun clearNewMessage(): MenuNewResponse {
        myPageNewData?.isNewMessage = "N"
        return this
    }

    fun clearNewNotice(): MenuNewResponse {
        morePageNewData?.isNewNotice = "N"
        return this
    }

    fun clearNewInnovation(): MenuNewResponse {
        morePageNewData?.isNewInnovationProject = "N"
        return this
    }

    fun clearNewQuestion(): MenuNewResponse {
        morePageNewData?.isNewQuestion = "N"
        return this
    }

    fun clearNewEvent(): MenuNewResponse {
        morePageNewData?.isNewEvent = "N"
        return this
    }

    /**
     * Holds one group's flags; every field defaults to "N" and is a var so that the clear methods
     * can reset it.
     */
    data class PageMenuNewData(
        @Expose
        @SerializedName("MESSAGE")
        var isNewMessage: String = "N",

        @Expose
        @SerializedName("NOTICE")
        var isNewNotice: String = "N",

        @Expose
        @SerializedName("POINT")
        var isNewPoint: String = "N",

        @Expose
        @SerializedName("COUPON")
        var isNewCoupon: String = "N",

        @Expose
        @SerializedName("COUPON_FIVE")
        var isCouponFive: String = "N",

        @Expose
        @SerializedName("RESERVATION")
        var isNewReservation: String = "N",

        @Expose
        @SerializedName("EVENT")
        var isNewEvent: String = "N",

        @Expose
        @SerializedName("INNOVATION_PROJECT")
        var isNewInnovationProject: String = "N",

        @Expose
        @SerializedName("QUESTION")
        var isNewQuestion: String = "N",
    ) : Serializable
}

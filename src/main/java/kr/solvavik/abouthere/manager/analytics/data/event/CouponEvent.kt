/*
 * Lists the coupon-screen analytics events, all tagged with ServiceType.YG.name, together with
 * string labels for three pages, two sections, a meta value, a sub value and four buttons.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class CouponEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    object Load : CouponEvent()
    /**
     * Unlike the other data-carrying events, this one names its field coupon rather than cpnNo.
     */
    class ClickItem(val coupon: String) : CouponEvent()
    class ClickInquiry(val cpnNo: String) : CouponEvent()
    class LoadConfirmDialog(val cpnNo: String) : CouponEvent()
    class ClickCancel(val cpnNo: String) : CouponEvent()
    class ClickConfirm(val cpnNo: String) : CouponEvent()
    class ClickCouponConfirm(val cpnNo: String) : CouponEvent()

    companion object {
        // 페이지
        const val PAGE_NAME = "coupons"
        /**
         * Pages other than the coupon list are path-like strings, for a detail view and a confirm
         * popup.
         */
        const val PAGE_NAME_ACT_DETAIL = "coupon/act_detail"
        const val PAGE_NAME_CONFIRM = "popup/coupon_confirm"

        // 섹션
        const val SECTION_PROFILE = "profile_sec"
        const val SECTION_BOT_BUTTON = "bot_btn_sec"

        // meta
        const val META_MY = "my"

        // sub
        const val SUB_COUPON = "coupon"

        // Item Btn
        const val ITEM_COUPON_CONFIRM = "coupon_confirm_btn"
        const val ITEM_CALL_INQUIRY = "call_inquiry_btn"
        const val ITEM_CANCEL = "cancel_btn"
        const val ITEM_CONFIRM = "confirm_btn"
    }
}

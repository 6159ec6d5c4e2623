/*
 * Defines events for a foreign property detail page, covering the page view and the coupon button
 * click. Both are tagged with the OA service rather than YG. As data classes, they expose their
 * constructor values as properties that take part in equality, while the key passed to the
 * superclass does not.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

sealed class HackleForeignPDP(override var key: String) : HackleEvent(key) {

    /**
     * 외국업소 상세 페이지 진입
     */
    data class Load(
        val destination: String,
        val couponBtn: Boolean,
        val parentId: String,
        val parentName: String
    ) : HackleForeignPDP("view.detail-oa") {
        init {
            +Pair("service", ServiceType.OA.name)
            +Pair("destination", destination)
            +Pair("coupon_btn", couponBtn.toUpperText())
            +Pair("parent_id", parentId)
            +Pair("parent_name", parentName)
        }
    }


    /**
     * 쿠폰 발급 버튼 클릭
     */
    data class CouponClick(
        val destination: String,
        val couponBtn: Boolean,
        val couponBtnAft: Boolean,
        val parentId: String,
        val parentName: String
    ) : HackleForeignPDP("click.detail-oa-coupon-btn") {
        /**
         * Both coupon states are converted with toUpperText: the before value is sent as
         * coupon_btn and the after value as coupon_btn_aft.
         */
        init {
            +Pair("service", ServiceType.OA.name)
            +Pair("destination", destination)
            +Pair("coupon_btn", couponBtn.toUpperText())
            +Pair("coupon_btn_aft", couponBtnAft.toUpperText())
            +Pair("parent_id", parentId)
            +Pair("parent_name", parentName)
        }
    }

}

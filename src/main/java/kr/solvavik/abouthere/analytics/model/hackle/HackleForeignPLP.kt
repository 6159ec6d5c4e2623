/*
 * Builds analytics events for the overseas lodging list, map and coupon-button screens, each
 * subclass fixing its event key and filling properties in its init block. Each event records the
 * OA service name and destination, and optional inputs are added only when non-null.
 */
package kr.solvavik.abouthere.analytics.model.hackle

import kr.solvavik.abouthere.analytics.model.HackleEvent
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.seltara.report.types.ServiceType

abstract class HackleForeignPLP(override var key: String) : HackleEvent(key) {

    //## Foreign Product List Screen
    // - 해외숙소 리스트 화면
    class Load(
        destination: String,
        searchWord: String? = null,
        couponBtn: Boolean
    ) : HackleForeignPLP("view.list-oa") {
        init {
            properties += ("service" to ServiceType.OA.name)
            properties += ("destination" to destination)
            // The boolean is sent as the string TRUE or FALSE, not as a boolean value.
            properties += ("coupon_btn" to if (couponBtn) "TRUE" else "FALSE")
            // With no search word, the search_word key is omitted rather than sent empty.
            searchWord?.run { properties += ("search_word" to this) }
        }
    }

    // - 해외숙소 지도 화면
    class MapLoad(
        destination: String,
        couponBtn: Boolean
    ) : HackleForeignPLP("view.list-oa-map") {
        init {
            +("service" to ServiceType.OA.name)
            +("destination" to destination)
            +("coupon_btn" to couponBtn.toUpperText())
        }
    }

    // - 쿠폰 필터 버튼 클릭: 주어진 상태(close, off, on)만 보낸다
    class CouponClick(
        destination: String,
        close: Boolean?,
        off: Boolean?,
        on: Boolean?
    ) : HackleForeignPLP("click.list-oa-coupon-btn") {
        init {
            +("service" to ServiceType.OA.name)
            +("destination" to destination)
            // Each null flag is skipped, so a click may carry any subset of close, off and on,
            // including none.
            close?.let { +("close" to it.toUpperText()) }
            off?.let { +("off" to it.toUpperText()) }
            on?.let { +("on" to it.toUpperText()) }
        }
    }
}

package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

/**
 * Sealed so the set of my-page events is fixed; every one reports under ServiceType.YG's name.
 */
sealed class MyPageEvent: AnalyticsLogEvent(ServiceType.YG.name) {

    /**
     * These string values are the logged names, so renaming one changes what gets reported.
     */
    companion object {
        const val PAGE_NAME = "my_page"
        const val SUB_RESERVATION = "reservation"
        const val SUB_PURCHASE = "purchasings"
        const val SUB_RECENT = "recent"
        const val SUB_COUPON = "coupon"
        const val SUB_LIKE = "zzim"

        /**
         * Section and item names identify where on the page a click happened.
         */
        const val SECTION_PROFILE = "profile_sec"
        const val SECTION_MENU = "menu_list_sec"
        const val ITEM_BOOKING = "bookings_acm_btn"
        const val ITEM_COUPON = "coupons_btn"
        const val ITEM_RECENT = "recent_btn"
        const val ITEM_BENEFIT = "benefit_zone_btn"
        const val ITEM_REVIEW = "my_reviews_btn"
        const val ITEM_LIKE = "wish_list_btn"

        // meta
        const val META_MY = "my"
    }

    /**
     * Objects because these events carry no data; one shared instance is reused per event.
     */
    object Load: MyPageEvent() // my page 진입

    object ClickCoupon : MyPageEvent() // 쿠폰 화면 링크 클릭
    object ClickRecent : MyPageEvent() // 최근 본 숙소 링크 클릭
    object ClickReservation : MyPageEvent() // 예약내역 링크 클릭
    object ClickTicket : MyPageEvent() // 공연, 전시 예약 내역 링크 클릭
    object ClickRentCar : MyPageEvent() // 렌터카 예약 내역 링크 클릭
    object ClickReview : MyPageEvent() // 나의 리뷰 링크 클릭
    object ClickLike : MyPageEvent() // 찜 탭
    object ClickQr : MyPageEvent() // QR 체크인
}

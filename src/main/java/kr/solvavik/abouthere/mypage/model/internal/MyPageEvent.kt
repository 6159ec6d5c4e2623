/*
 * Defines the my-page analytics log events, each carrying optional report data, plus shared
 * strings for page, section and item names.
 */
package kr.solvavik.abouthere.mypage.model.internal

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

/**
 * Every event reports serviceType as ServiceType.YG's name.
 */
sealed class MyPageEvent(val reportData: MyPageReportData? = null):
    AnalyticsLogEvent(
        serviceType = ServiceType.YG.name
    ){
    /**
     * Load always starts from a new MyPageReportData and keeps its nullable coordinates on itself,
     * not in that report data.
     */
    class Load(val lat:Double?,
               val lon:Double?): MyPageEvent(MyPageReportData())
    /**
     * ClickComponent passes the caller's report data through unchanged, and it may be null.
     */
    class ClickComponent(reportData:MyPageReportData?): MyPageEvent(reportData)
    companion object {
        const val META_MY = "my"
        const val PAGE_NAME = "my_page"
        const val SUB_COUPON = "coupon"

        const val SECTION_PROFILE = "profile_sec"

        const val ITEM_INFO = "info_btn"
        const val ITEM_VOUCHER = "voucher_btn"
        const val ITEM_COUPONS = "coupons_btn"
        const val ITEM_POINTS = "points_btn"
    }
}

/*
 * Events of the black list screen: a load event without data, plus seller card and wish clicks
 * carrying name or place id and position, under YG.
 */
package kr.solvavik.abouthere.black.model.analytics

import kr.seltara.report.types.ServiceType
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent

/**
 * 블랙 리스트 화면 이벤트
 */
sealed class BlackListEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    object Load : BlackListEvent()

    class ClickSellerCardItem(
        val itemName: String,
        val index: Int
    ) : BlackListEvent()

    class ClickWish(
        val placeId: Int,
        val index: Int,
        val isOn: Boolean
    ) : BlackListEvent()
}

/*
 * Click events of the black home screen, one subclass per clicked element, each carrying what is
 * logged with it (banner id, place id, item name, list position, wish state); all report under the
 * YG service type.
 */
package kr.solvavik.abouthere.black.model.analytics

import kr.seltara.report.types.ServiceType
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent

/**
 * 블랙 홈 화면 이벤트
 */
sealed class BlackEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    class ClickTopBanner(
        val bannerId: Int,
        val index: Int
    ) : BlackEvent()

    class ClickProduct(
        val item: String?,
        val placeId: Int,
        val index: Int
    ) : BlackEvent()

    class ClickSellerCardItem(
        val itemName: String,
        val index: Int
    ) : BlackEvent()

    class ClickWish(
        val placeId: Int,
        val index: Int,
        val isOn: Boolean
    ) : BlackEvent()

    object ClickFooter : BlackEvent()
}

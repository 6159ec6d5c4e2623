/*
 * Declares the analytics events of the elite listing screen, tagged with ServiceType.YG.name; most
 * events carry the values logged with them, and the companion holds the page, section and
 * wish-button labels.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import java.util.Calendar

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class EliteEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    /**
     * Location and date range may be missing, so lat, lon, start and end are nullable; sType and
     * itemCount must always be given.
     */
    class Load(
        val sType: String,
        val lat: Double?,
        val lon: Double?,
        val start: Calendar?,
        val end: Calendar?,
        val itemCount: Int
    ) : EliteEvent()

    class ClickTopBanner(
        val bannerIndex: String,
        val itemIndex: Int = 0
    ) : EliteEvent()
    class ClickWish(
        val placeId: Int,
        val index: Int,
        val isOn: Boolean
    ) : EliteEvent()
    class ClickSellerCardItem(
        val itemName: String,
        val index: Int,
        val filters: Map<String, String>?
    ) : EliteEvent()
    class ClickTab(
        val itemName: String,

        val pgMeta: String
    ) : EliteEvent()

    class ClickBannerItem(val imgUrl: String) : EliteEvent()

    companion object {
        const val PAGE_NAME = "list/elite/acm"

        const val SECTION_LIST = "list_sec"

        const val ITEM_WISH = "wish_btn"

    }
}

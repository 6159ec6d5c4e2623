/*
 * Analytics events for the map listing page, tagged with ServiceType.YG.name: a load event and a
 * seller card click.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class ListMapEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    object Load : ListMapEvent()
    /**
     * Like the EliteEvent seller card click, but without an index.
     */
    class ClickSellerCardItem(
        val itemName: String,
        val filters: Map<String, String>?
    ) : ListMapEvent()

    companion object {
        const val PAGE_NAME = "list/map/acm"

        const val SECTION_LIST = "list_sec"

    }
}

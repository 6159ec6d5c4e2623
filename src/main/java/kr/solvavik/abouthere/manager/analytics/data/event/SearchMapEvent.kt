/*
 * Defines analytics events for the map-selection page. Unlike its siblings, it takes the service
 * type as a constructor argument, though every subtype here passes ServiceType.YG.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class SearchMapEvent(serviceType: ServiceType) : AnalyticsLogEvent(serviceType.name) {

    companion object {
        const val PAGE_NAME = "categories/select_map"
    }

    object Load: SearchMapEvent(ServiceType.YG)
    /**
     * A class rather than an object because each click carries its own address string.
     */
    class ClickConfirm(
        val address: String,
    ): SearchMapEvent(ServiceType.YG)

    class ClickAddress(
        val keyword: String,
    ): SearchMapEvent(ServiceType.YG)
}

/*
 * Defines the sort screen's analytics events as a sealed set, each passing ServiceType.YG.name to
 * AnalyticsLogEvent.
 */
package kr.solvavik.abouthere.base.model.analytics.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class SortEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        //PageInfo
        const val PAGE_NAME_ACM = "sort/acm"
        const val PAGE_NAME_ACT = "sort/act"

        //Section
        const val SECTION_LIST = "list_sec"
    }

    data object Load : SortEvent()

    /**
     * The service type lives only on this subtype, because SortEvent itself declares no type
     * property.
     */
    class ClickSorting(val type: ServiceType, val itemName: String, val filters: Map<String, String>?) : SortEvent()
}

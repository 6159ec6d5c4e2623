/*
 * Defines the sort screen's analytics events: a Load object with no data, and a ClickSorting class
 * that carries its own ServiceType, the chosen item name and nullable filters.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class SortEvent private constructor() : AnalyticsLogEvent(ServiceType.YG.name) {
    companion object {
        const val SECTION_LIST = "list_sec"
        const val PAGE_NAME_ACM = "sort/acm"
        const val PAGE_NAME_ACT = "sort/act"
    }

    object Load : SortEvent()

    /**
     * Here type is a plain field; the superclass always receives ServiceType.YG.name.
     */
    class ClickSorting(val type: ServiceType, val itemName: String, val filters: Map<String, String>?) : SortEvent()
}

/*
 * Defines the analytics events of the person filter page: a stateless Load and a confirm click
 * carrying filters.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class PersonEvent : AnalyticsLogEvent(ServiceType.YG.name) {
    object Load : PersonEvent()
    /**
     * filters is a nullable String-to-String map, unlike the Map<String, Any> used in NearbyEvent.
     */
    class ClickConfirm(val filters: Map<String, String>?) : PersonEvent()

    companion object {
        const val PAGE_NAME = "filters.people/acm"

        const val SECTION_BTM = "btm_btn_sec"

        const val ITEM_SET = "set_btn"
    }
}

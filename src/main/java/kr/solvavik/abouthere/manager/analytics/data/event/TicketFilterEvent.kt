/*
 * Defines analytics events for the filter/act page, tagged with ServiceType.AT's name instead of
 * YG like most sibling events.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class TicketFilterEvent: AnalyticsLogEvent(ServiceType.AT.name) {

    companion object {
        const val PAGE_NAME = "filter/act"

        const val SECTION_BOTTOM_BTN = "btm_btn_sec"
        const val ITEM_SET_BTN = "set_btn"
    }

    object Load: TicketFilterEvent()

    /**
     * filters is nullable, so a confirm can be logged with no filter map.
     */
    class ClickConfirm(
        val filters: Map<String, String>?
    ): TicketFilterEvent()
}

/*
 * Analytics events for the filter screen, tagged with ServiceType.YG.name, with labels for its
 * bottom button section and set button.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class FilterEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    /**
     * The filter map is nullable.
     */
    class ClickConfirm(val filters: Map<String, String>?) : FilterEvent()
    object Load : FilterEvent()

    companion object {
        const val PAGE_NAME = "filter/acm"

        // section
        const val SECTION_BOTTOM_BTN = "btm_btn_sec"

        // item
        const val ITEM_SET_BTN = "set_btn"
    }
}

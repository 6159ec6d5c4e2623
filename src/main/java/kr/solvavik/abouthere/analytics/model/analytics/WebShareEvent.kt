/*
 * Defines the share-click analytics event, reported under the YG service name, with constants
 * naming the page, header section and share button.
 */
package kr.solvavik.abouthere.analytics.model.analytics

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class WebShareEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    class ClickShare(
        val eventNo: String
    ): WebShareEvent()

    companion object {
        const val PAGE_NAME = "event"
        const val SECTION_HEADER = "header_sec"
        const val ITEM_SHARE_BTN = "share_btn"
    }
}

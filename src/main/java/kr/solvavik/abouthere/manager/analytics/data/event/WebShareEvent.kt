/*
 * Defines the share-click analytics event, whose ClickShare carries eventNo as a string; the
 * companion holds the names for its page, header section and share button.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class WebShareEvent private constructor() : AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        const val PAGE_NAME = "event"
        // header
        const val SECTION_HEADER = "header_sec"
        const val ITEM_SHARE_BTN = "share_btn"
    }

    class ClickShare(val eventNo: String) : WebShareEvent()

}

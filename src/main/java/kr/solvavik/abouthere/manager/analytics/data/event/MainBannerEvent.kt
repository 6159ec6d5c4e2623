/*
 * Defines the banner popup's analytics events. Each of the four cases carries the banner id, and
 * the companion holds the page, section and item strings used to label them.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class MainBannerEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    class Load(val id: Int) : MainBannerEvent()
    class ImageClick(val id: Int) : MainBannerEvent()
    class NeverClick(val id: Int) : MainBannerEvent()
    class CloseClick(val id: Int) : MainBannerEvent()

    companion object {
        const val PAGE_NAME = "popup/event"
        const val SECTION_IMAGE = "event_sec"
        const val SECTION_NEVER = "btm_btn_sec"
        /**
         * This has the same value as SECTION_NEVER, so the never and close clicks differ only by
         * item name.
         */
        const val SECTION_CLOSE = "btm_btn_sec"

        const val ITEM_NEVER = "donotshow_btn"
        const val ITEM_CLOSE = "close_btn"
    }
}

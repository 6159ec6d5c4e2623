/*
 * Sealed analytics events for the promotion page, each built with ServiceType.YG's name; Load is a
 * payload-free singleton, while ClickItem carries per-click data.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class PromotionEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    object Load : PromotionEvent()
    class ClickItem(val index: Int, val sType: String) : PromotionEvent()

    companion object{
        const val PAGE_NAME = "promotion" //page url
        const val SECTION_LIST = "list_sec" //section id
    }

}

/*
 * The event list screen has one analytics event, Load, tagged with ServiceType.YG.name, and one
 * page name constant.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class EventListEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    object Load : EventListEvent()

    companion object {
        const val PAGE_NAME = "events"
    }
}

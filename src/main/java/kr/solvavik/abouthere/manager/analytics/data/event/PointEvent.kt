/*
 * Sealed analytics event family for the points page; its one event, Load, passes ServiceType.YG's
 * name to AnalyticsLogEvent.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class PointEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    object Load : PointEvent()

    companion object{
        const val PAGE_NAME = "points" //page url
    }

}

/*
 * Defines a single stateless analytics event, Load, for the alarms page, built with the YG service
 * name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class NoticeBoxEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    object Load : NoticeBoxEvent()

    companion object {
        const val PAGE_NAME = "alarms"
    }
}

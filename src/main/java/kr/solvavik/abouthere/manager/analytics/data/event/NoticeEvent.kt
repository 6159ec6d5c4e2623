/*
 * Defines a single stateless analytics event, Load, and the notices page name it is logged under.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class NoticeEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    object Load : NoticeEvent()

    companion object {
        const val PAGE_NAME = "notices"
    }
}

/*
 * Defines a single stateless analytics event, Load, built with the YG service name, and its page
 * name constant.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class MoreEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    object Load : MoreEvent()

    companion object {
        const val PAGE_NAME = "more_menus"
    }
}

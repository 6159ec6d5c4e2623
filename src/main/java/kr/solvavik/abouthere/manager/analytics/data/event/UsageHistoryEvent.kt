/*
 * Declares a single payload-free load event for the usage_mgt page, tagged with ServiceType.YG's
 * name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class UsageHistoryEvent: AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        const val PAGE_NAME = "usage_mgt"
    }

    object Load: UsageHistoryEvent()
}

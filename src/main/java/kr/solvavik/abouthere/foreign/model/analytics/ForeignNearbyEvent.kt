/*
 * Defines the nearby-search analytics events, which report ServiceType.YG's name as their service
 * type instead of ForeignEvent's "OA".
 */
package kr.solvavik.abouthere.foreign.model.analytics

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class ForeignNearbyEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {

    object ClickSearch : ForeignNearbyEvent()

    object ClickHere : ForeignNearbyEvent()
}

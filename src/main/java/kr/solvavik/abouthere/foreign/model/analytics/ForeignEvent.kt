/*
 * Base that gives each subclass's log event the "OA" service type.
 */
package kr.solvavik.abouthere.foreign.model.analytics

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent

abstract class ForeignEvent: AnalyticsLogEvent(serviceType = "OA")

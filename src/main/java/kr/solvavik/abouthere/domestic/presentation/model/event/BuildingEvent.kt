/*
 * Base of the building analytics events. Its constructor always passes ServiceType.YG's name to
 * AnalyticsLogEvent, so every subclass logs under that service.
 */
package kr.solvavik.abouthere.domestic.presentation.model.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

abstract class BuildingEvent : AnalyticsLogEvent(ServiceType.YG.name)

/*
 * Common base for every building analytics event, passing the ServiceType.YG name to
 * AnalyticsLogEvent.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

abstract class BuildingEvent: AnalyticsLogEvent(ServiceType.YG.name)

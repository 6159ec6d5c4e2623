/*
 * Common base for ticket analytics events; it hands ServiceType.AT's name to AnalyticsLogEvent.
 */
package kr.solvavik.abouthere.ticket.model.analytics

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

abstract class TicketEvent : AnalyticsLogEvent(ServiceType.AT.name)

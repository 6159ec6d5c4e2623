package kr.solvavik.abouthere.analytics.model

/**
 * serviceType is mutable, so senders can retag an event after construction.
 */
abstract class AnalyticsLogEvent(var serviceType: String)

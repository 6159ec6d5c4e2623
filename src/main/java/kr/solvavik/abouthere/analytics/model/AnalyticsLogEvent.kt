/*
 * A serializable base for analytics events, tagged by a mutable serviceType string.
 */
package kr.solvavik.abouthere.analytics.model

import java.io.Serializable

abstract class AnalyticsLogEvent(var serviceType: String) : Serializable

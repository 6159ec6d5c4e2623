/*
 * Base for this feature's analytics events, all passing "MP" upward.
 */
package kr.solvavik.abouthere.mango.model.analytics

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent

abstract class Mango : AnalyticsLogEvent("MP")

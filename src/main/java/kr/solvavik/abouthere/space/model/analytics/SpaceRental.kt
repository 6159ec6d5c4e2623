/*
 * Abstract base that every event type here extends, passing the same "VP" argument to
 * AnalyticsLogEvent.
 */
package kr.solvavik.abouthere.space.model.analytics

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent

abstract class SpaceRental : AnalyticsLogEvent("VP")

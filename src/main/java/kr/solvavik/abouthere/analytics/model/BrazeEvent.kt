package kr.solvavik.abouthere.analytics.model

import kr.solvavik.lib.braze.model.BrazeEventProperties

/**
 * Subclasses override getEventProperties to attach data; the default sends an empty property set.
 * Events built without a name carry a blank one.
 */
abstract class BrazeEvent(serviceType: String, open var name: String = "") : AnalyticsLogEvent(serviceType) {

    open fun getEventProperties(): BrazeEventProperties = BrazeEventProperties()
}

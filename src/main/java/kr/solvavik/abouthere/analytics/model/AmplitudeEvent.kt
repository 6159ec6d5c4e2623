/*
 * Base event with an overridable name; its serviceType is always set to an empty string.
 */
package kr.solvavik.abouthere.analytics.model

import org.json.JSONObject

open class AmplitudeEvent(open var name: String) : AnalyticsLogEvent("") {

    /**
     * Returns a new empty JSONObject unless a subclass overrides it.
     */
    open fun getEventProperties(): JSONObject {
        return JSONObject()
    }
}

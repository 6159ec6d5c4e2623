/*
 * Builds an analytics event from a name and an optional map, adding each map entry to the base
 * event properties.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

data class WebAmplitudeEvent(val eventName: String, val data: Map<String, Any>?) : AmplitudeEvent(eventName) {
    override fun getEventProperties(): JSONObject {
        return super.getEventProperties().apply {
            // A null map adds nothing, and a map key that the base properties already hold
            // replaces the base value.
            data?.also {
                it.keys.forEach { key ->
                    put(key, it[key])
                }
            }
        }
    }
}

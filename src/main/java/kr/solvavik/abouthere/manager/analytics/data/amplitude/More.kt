/*
 * Defines the Amplitude event for a tap on a button in the more menu. The item name goes under
 * which_button and is left out when null.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import androidx.compose.runtime.internal.StabilityInferred
import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class More(override var name: String): AmplitudeEvent(name) {

    @StabilityInferred(parameters = 0)
    class ClickMoreButton(
        private val itemName: String? = null
    ) : More("click_more_button") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("which_button", itemName)
            }
        }
    }
}

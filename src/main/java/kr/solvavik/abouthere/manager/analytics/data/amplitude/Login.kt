/*
 * Defines the sign-in failure event for Amplitude, which adds the non-null error code to the base
 * event's properties under error_code.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent
import org.json.JSONObject

sealed class Login(override var name: String): AmplitudeEvent(name) {

    class ErrorSignIn(
        private val errorCode: String
    ): Login("error_sign_in") {
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                put("error_code", errorCode)
            }
        }
    }
}

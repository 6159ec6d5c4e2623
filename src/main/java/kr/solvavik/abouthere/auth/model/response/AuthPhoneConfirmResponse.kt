/*
 * Holds the token and message from a phone confirmation.
 */
package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming it, and the JSON keys are the property
 * names.
 */
@Keep
data class AuthPhoneConfirmResponse(
    val token: String?,
    val message: String?
): Serializable

/*
 * Carries a user's euno together with masked email and phone values, each defaulting to null.
 */
package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserAuthInfoResponse (
    val euno: String? = null,
    val maskedEmail: String? = null,
    val maskedPhone: String? = null
) : Serializable

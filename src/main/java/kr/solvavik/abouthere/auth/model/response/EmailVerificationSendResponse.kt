/*
 * Holds a message, token and email parsed by Gson, and only email has a null default, so Kotlin
 * callers must pass message and token.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailVerificationSendResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("email")
    val email: String? = null
): Serializable

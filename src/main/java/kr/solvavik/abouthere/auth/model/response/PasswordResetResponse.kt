/*
 * Holds a nullable reset token and message, read from the JSON keys of the same names.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PasswordResetResponse(
    @SerializedName("token")
    val token: String?,
    @SerializedName("message")
    val message: String?,
) : Serializable

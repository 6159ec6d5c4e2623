/*
 * Holds a reply parsed by Gson with message, token and email, each nullable and defaulting to
 * null.
 */
package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EmailAuthVerificationResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("email")
    val email: String? = null
):Serializable

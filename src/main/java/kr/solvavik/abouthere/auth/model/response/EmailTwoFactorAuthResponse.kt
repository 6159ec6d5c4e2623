/*
 * Holds a message parsed by Gson and a twoFactorAuth value, which is kept as a nullable String.
 */
package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EmailTwoFactorAuthResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("twoFactorAuth")
    val twoFactorAuth: String? = null,
):Serializable

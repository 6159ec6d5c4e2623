/*
 * Holds only a nullable message parsed by Gson, and @Keep keeps it intact under shrinking.
 */
package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EmailTwoFactorAuthVerificationResponse(
    @SerializedName("message")
    val message: String? = null
):Serializable

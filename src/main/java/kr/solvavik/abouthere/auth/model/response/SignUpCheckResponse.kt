/*
 * Turns the JSON signupCheck flag into a boolean.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class SignUpCheckResponse(
    @SerializedName("signupCheck")
    val signupCheck: String?,
) : Serializable {
    /**
     * True only for "y" in either case; null or any other text gives false.
     */
    fun isSignUpCheck(): Boolean = signupCheck?.uppercase(Locale.KOREA) == "Y"
}

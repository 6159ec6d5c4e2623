/*
 * Wraps a single nullable flag read from the is2FactorAuth key, which stays null rather than false
 * if the key is absent.
 */
package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UserPrefTwoFactorAuthResponse(
    @SerializedName("is2FactorAuth") val is2FactorAuth: Boolean? = null
) : Serializable

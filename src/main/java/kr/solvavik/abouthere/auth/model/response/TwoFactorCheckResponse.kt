/*
 * Holds a two-factor check result that Gson fills from the JSON keys named in each SerializedName.
 * Every field is nullable and defaults to null, so any missing key leaves its field null.
 */
package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TwoFactorCheckResponse(
    @SerializedName("uno") val uno: Long? = null,
    @SerializedName("twoFactor") val twoFactor: String? = null,
    @SerializedName("loginSeq") val loginSeq: Long? = null,
    @SerializedName("loginStatus") val loginStatus: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("phoneMasking") val phoneMasking: String? = null,
    @SerializedName("uidMasking") val uidMasking: String? = null
) : Serializable

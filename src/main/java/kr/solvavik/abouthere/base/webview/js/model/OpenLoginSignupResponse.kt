/*
 * Gson-mapped signup payload whose inviteCode may be null; unlike the other models here, it is not
 * Serializable.
 */
package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OpenLoginSignupResponse(
    @SerializedName("inviteCode") val inviteCode: String?,
)

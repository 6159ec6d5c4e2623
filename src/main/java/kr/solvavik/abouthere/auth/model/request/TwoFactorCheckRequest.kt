/*
 * Holds an optional user type, uid and password for Gson serialization, each null by default.
 */
package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TwoFactorCheckRequest(
    @SerializedName("utype")
    val utype: Int? = null,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("upw")
    val upw: String? = null,
): Serializable

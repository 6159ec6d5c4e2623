/*
 * Wraps a single optional loginSeq value, which Gson sends under the key loginSeq.
 */
package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TwoFactorLoginRequest(
    @SerializedName("loginSeq")
    val loginSeq: Long? = null
): Serializable

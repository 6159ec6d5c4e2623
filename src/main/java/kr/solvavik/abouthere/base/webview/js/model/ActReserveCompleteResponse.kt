/*
 * Gson-mapped payload holding the paymentUid of a completed reservation; @Keep stops shrinking
 * from stripping it.
 */
package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ActReserveCompleteResponse(
    @SerializedName("paymentUid") val paymentUid: Int,
): Serializable

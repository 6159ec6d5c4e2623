/*
 * Gson-mapped failed-reservation payload which, unlike JsMethod.ActReserveFail, carries paymentUid
 * alongside the message.
 */
package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ActReserveFailResponse(
    @SerializedName("paymentUid") val paymentUid: Int,
    @SerializedName("msg") val msg: String,
): Serializable

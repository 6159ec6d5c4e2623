/*
 * Gson-mapped payload with the same four fields as JsMethod.DomesticCalendar, so a parsed response
 * can fill that call field for field.
 */
package kr.solvavik.abouthere.base.webview.js.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OpenDomesticCalendarResponse(
    @SerializedName("checkin") val checkin : Long,
    @SerializedName("checkout") val checkout : Long,
    @SerializedName("person") val person : Int,
    @SerializedName("referrerType") val referrerType : Int,
) : Serializable

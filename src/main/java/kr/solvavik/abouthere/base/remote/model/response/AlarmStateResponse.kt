/*
 * Holds alarm and consent settings as raw strings mapped from snake_case JSON keys; isAlarm and
 * isRecent convert them on each read through isTrueOrFalse and, having no backing field, are never
 * serialized.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class AlarmStateResponse(
    val alarm: String? = null,
    val recent: String? = null,
    @SerializedName("marketing_acceptance")
    val marketingAcceptance: String? = null,
    @SerializedName("sms_acceptance")
    val smsAcceptance: String? = null,
    @SerializedName("email_acceptance")
    val emailAcceptance: String? = null
): Serializable {
    val isAlarm get() = alarm.isTrueOrFalse()
    val isRecent get() = recent.isTrueOrFalse()
}

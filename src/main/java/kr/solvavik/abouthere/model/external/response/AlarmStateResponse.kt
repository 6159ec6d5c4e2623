/*
 * Holds the notification and consent settings from a response as nullable strings. Gson maps the
 * three snake_case acceptance keys, and the alarm and recent flags are also exposed as Booleans.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class AlarmStateResponse(

	val alarm : String?			= null,
	val recent : String?		= null,
	@SerializedName("marketing_acceptance")
	val marketingAcceptance : String? = null,
	@SerializedName("sms_acceptance")
	val smsAcceptance : String? = null,
	@SerializedName("email_acceptance")
	val emailAcceptance : String? = null
) : Serializable {
	/**
	 * Each read recomputes this through isTrueOrFalse. It is not a constructor property, so
	 * equals, hashCode and copy ignore it.
	 */
	val isAlarm : Boolean
		get() = alarm.isTrueOrFalse()
	val isRecent : Boolean
		get() = recent.isTrueOrFalse()
}

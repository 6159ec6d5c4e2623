/*
 * Response model read by Gson that carries a user's email, SMS and marketing acceptance values
 * plus response metadata; every field is nullable.
 */
package kr.solvavik.abouthere.base.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties without an annotation, such as _id and servertime, are matched by Gson under their
 * own names.
 */
data class AlarmRecentState(

	@field:SerializedName("email_acceptance")
	val emailAcceptance: String?,

	@field:SerializedName("marketing_acceptance")
	val marketingAcceptance: String?,

	@field:SerializedName("sms_acceptance")
	val smsAcceptance: String?,

	@field:SerializedName("CallType")
	val callType: Int?,

	val _id: Int?,
	val code: Int?,
	val isFirst: Boolean?,
	val isLast: Boolean?,

	@field:SerializedName("module_id")
	val module_id: Int?,

	val msg: String?,
	val result: Boolean?,
	val servertime: Long?,
	val status: String?,
	val temps: List<String>?,
	val type: Int?
) : Serializable

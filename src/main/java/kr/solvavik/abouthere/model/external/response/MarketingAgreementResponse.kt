/*
 * Holds the server's marketing, email and SMS consent values as private strings and exposes each
 * one as a Boolean via isTrueOrFalse, recomputed on every read.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.solvavik.abouthere.base.extension.isTrueOrFalse

data class MarketingAgreementResponse(
	@SerializedName("marketing_acceptance")
	private val _marketingAcceptance: String,
	@SerializedName("email_acceptance")
	private val _emailAcceptance: String,
	@SerializedName("sms_acceptance")
	private val _smsAcceptance: String,
	): Serializable {
	/**
	 * Callers only see these Booleans, so a change to the raw string mapping stays inside
	 * isTrueOrFalse.
	 */
	val emailAcceptance : Boolean
	get() = _emailAcceptance.isTrueOrFalse()
	val marketingAcceptance : Boolean
	get() = _marketingAcceptance.isTrueOrFalse()
	val smsAcceptance : Boolean
	get() = _smsAcceptance.isTrueOrFalse()
}

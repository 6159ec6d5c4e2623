/*
 * Carries three consent flags as non-null strings, and Gson writes each under its own snake_case
 * key, such as marketing_acceptance.
 */
package kr.solvavik.abouthere.base.remote.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MarketingAgreementRequest(
    @SerializedName("marketing_acceptance")
    val marketingAcceptance: String,
    @SerializedName("email_acceptance")
    val emailAcceptance: String,
    @SerializedName("sms_acceptance")
    val smsAcceptance: String
) : Serializable

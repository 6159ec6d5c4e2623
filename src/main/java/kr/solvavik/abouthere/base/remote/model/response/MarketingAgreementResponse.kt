/*
 * Holds the marketing, email and SMS consent answers as raw strings read by Gson, and exposes each
 * one as a Boolean through isTrueOrFalse.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse

/**
 * 마케팅 수신동의
 */
data class MarketingAgreementResponse(
    @SerializedName("marketing_acceptance") private val _marketingAcceptance: String,
    @SerializedName("email_acceptance") private val _emailAcceptance: String,
    @SerializedName("sms_acceptance") private val _smsAcceptance: String,
): Serializable {

    /**
     * Each getter converts its string on every call, so the private raw values are never changed.
     */
    fun getEmailAcceptance(): Boolean = _emailAcceptance.isTrueOrFalse()

    fun getMarketingAcceptance(): Boolean = _marketingAcceptance.isTrueOrFalse()

    fun getSmsAcceptance(): Boolean = _smsAcceptance.isTrueOrFalse()

}

package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @param marketingAcceptance 마케팅 수신 여부(마케팅 수신동의)
 * @param emailAcceptance 이메일 수신 여부(이메일 수신동의)
 * @param smsAcceptance SMS 수신 여부(SMS 수신동의)
 */
data class MarketingAgreementRequest(
    @SerializedName("marketing_acceptance") val marketingAcceptance: String,
    @SerializedName("email_acceptance") val emailAcceptance: String,
    @SerializedName("sms_acceptance") val smsAcceptance: String,
) : Serializable

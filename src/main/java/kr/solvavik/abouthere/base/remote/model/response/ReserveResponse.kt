/*
 * Holds a reservation result that Gson parses: affiliate, policy and reserve data, a bill URL and
 * an integer refund type, all Serializable.
 */
package kr.solvavik.abouthere.base.remote.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.base.remote.model.response.data.AffiliateData
import kr.solvavik.abouthere.base.remote.model.response.data.Policy
import kr.solvavik.abouthere.base.remote.model.response.data.ReserveData

/**
 * SerializedName maps each snake_case JSON key onto its camelCase property.
 */
data class ReserveResponse(
    @SerializedName("affiliate_info") val affiliateInfo: AffiliateData,
    @SerializedName("bill_url") val billUrl: String,
    @SerializedName("poli_info") val poliInfo: Policy,
    @SerializedName("refund_type") val refundType: Int,
    @SerializedName("reserve_info") val reserveData: ReserveData,


): Serializable

/*
 * Maps a reservation reply, binding each snake-case wire key through SerializedName to a
 * camel-case property for affiliate, bill link, policy, refund type and reservation details.
 */
package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kr.solvavik.abouthere.model.external.data.AffiliateData
import kr.solvavik.abouthere.model.external.data.Policy
import kr.solvavik.abouthere.base.remote.model.response.data.ReserveData

data class ReserveResponse(

    @SerializedName("affiliate_info")
    val affiliateInfo: AffiliateData,

    @SerializedName("bill_url")
    val billUrl: String,

    @SerializedName("poli_info")
    val poliInfo: Policy,

    @SerializedName("refund_type")
    val refundType: Int,

    @SerializedName("reserve_info")
    val reserveData: ReserveData
) : Serializable

/*
 * Groups a required refund total with optional lists of refund-result and refund-payment label
 * entries, which Gson reads from the exposed JSON keys.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kr.solvavik.abouthere.model.external.data.protocol.LabelInfo

data class Refund(
    @Expose @SerializedName("refundTotalPrice") val refundTotalPrice: LabelInfo,
    @Expose @SerializedName("refundResult") val refundResult: List<LabelInfo>?,
    @Expose @SerializedName("refundPayment") val refundPayment: List<LabelInfo>?
): Serializable

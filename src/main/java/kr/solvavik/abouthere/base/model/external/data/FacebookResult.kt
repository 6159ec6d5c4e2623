/*
 * Gson maps the three JSON keys onto nullable strings here, so a missing key leaves its field
 * null.
 */
package kr.solvavik.abouthere.base.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FacebookResult(
    @SerializedName("firstReserve")
    val firstReserve: String?,
    @SerializedName("paymentPrice")
    val paymentPrice: String?,
    @SerializedName("contentId")
    val contentId: String?,
) : Serializable

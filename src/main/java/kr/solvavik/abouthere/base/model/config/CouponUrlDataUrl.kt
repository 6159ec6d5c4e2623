/*
 * Gson maps the JSON balance_status key here, and the value is null when that key is missing.
 */
package kr.solvavik.abouthere.base.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponUrlDataUrl(
    @SerializedName("balance_status") val balanceStatus: String?
) : Serializable

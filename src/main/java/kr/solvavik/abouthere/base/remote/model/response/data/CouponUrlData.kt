/*
 * Holds one nullable balance status string, which Gson maps from the JSON key balance_status.
 */
package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponUrlData(
    @SerializedName("balance_status")
    val balanceStatus: String?,
) : Serializable

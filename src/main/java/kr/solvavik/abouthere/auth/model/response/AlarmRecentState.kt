/*
 * Holds alarm and recent settings plus marketing, email and SMS acceptance values, all as strings
 * mapped by Gson.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a key absent from the JSON leaves that field null.
 */
data class AlarmRecentState(
    @SerializedName("alarm") val alarm: String? = null,
    @SerializedName("recent") val recent: String? = null,
    @SerializedName("marketingAcceptance") val marketingAcceptance: String? = null,
    @SerializedName("emailAcceptance") val emailAcceptance: String? = null,
    @SerializedName("smsAcceptance") val smsAcceptance: String? = null,
    @SerializedName("marketingAction") val marketingAction: String? = null,
): Serializable

/*
 * Pairs a phone number with a digit string, and Gson writes phoneNumber under the key
 * phone_number.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyPhoneRequest (
    @SerializedName("phone_number")
    val phoneNumber: String,
    val digit: String
) : Serializable

/*
 * Pairs a phone number with a code that Gson writes under the key certificationNumber, not digit.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyDigitRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("certificationNumber")
    val digit : String
): Serializable

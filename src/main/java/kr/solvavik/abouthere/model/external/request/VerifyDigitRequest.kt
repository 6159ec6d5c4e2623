/*
 * Pairs a phone number, sent under the JSON key "phone_number", with the digit string to verify.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VerifyDigitRequest(
    @SerializedName("phone_number")
    val phoneNumber: String,
    val digit: String
) : Serializable {

}

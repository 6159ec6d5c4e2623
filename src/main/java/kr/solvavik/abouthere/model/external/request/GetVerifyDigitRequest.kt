package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Asks for the digits that are sent to the phone number; VerifyDigitRequest sends them back.
 */
data class GetVerifyDigitRequest(
    @SerializedName("phone_number")
    val phoneNumber: String
) : Serializable

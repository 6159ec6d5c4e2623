/*
 * Names a target email, and sendType stays null unless the caller passes one.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailVerificationSendRequest(
    @SerializedName("email") val email:String,
    @SerializedName("sendType") val sendType: SendType? = null
) : Serializable

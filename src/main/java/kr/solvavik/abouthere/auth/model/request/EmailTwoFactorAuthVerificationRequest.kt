/*
 * Adds a token to the userId and loginSeq pair, and all three go out as same-named JSON fields
 * under @Keep.
 */
package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EmailTwoFactorAuthVerificationRequest(@SerializedName("userId") val userId:Long,
                                     @SerializedName("loginSeq") val loginSeq:Long,
                                     @SerializedName("token") val token:String) : Serializable

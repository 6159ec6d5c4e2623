/*
 * Carries an email and a token as the Gson fields email and token, with @Keep shielding the class
 * from code shrinking.
 */
package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EmailTwoFactorAuthRequest(@SerializedName("email") val email:String,
                                     @SerializedName("token") val token:String) : Serializable

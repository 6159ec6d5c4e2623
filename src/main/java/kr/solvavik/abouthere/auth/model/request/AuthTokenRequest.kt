/*
 * Carries a refresh token as the single Gson field refreshToken.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthTokenRequest(@SerializedName("refreshToken") val refreshToken:String) : Serializable

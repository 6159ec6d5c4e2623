/*
 * Holds a user number with an access token and a refresh token, each paired with a Long expiry.
 */
package kr.solvavik.abouthere.auth.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field may be null, so callers must check a token and its expiry before use.
 */
data class AuthInfo(
    @SerializedName("uno") val uno: Long? = null,
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("accessTokenExpiredAt") val accessTokenExpiredAt: Long? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("refreshTokenExpiredAt") val refreshTokenExpiredAt: Long? = null
) : Serializable

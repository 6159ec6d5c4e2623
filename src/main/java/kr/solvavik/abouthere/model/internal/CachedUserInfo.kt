/*
 * Holds nullable auth info: a required access token plus an optional refresh token and expiry
 * values. Only the nested AuthInfo is Serializable.
 */
package kr.solvavik.abouthere.model.internal

import java.io.Serializable

data class CachedUserInfo(
    val authInfo: AuthInfo?
) {
    data class AuthInfo(
        val accessToken: String,
        val accessTokenExpiredAt: Long? = null,
        val refreshToken: String? = null,
        val refreshTokenExpiredAt: Long? = null
    ) : Serializable
}

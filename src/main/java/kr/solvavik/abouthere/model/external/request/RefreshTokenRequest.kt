/*
 * Pairs a refresh token with the device ID in one request body, which Gson writes under the keys
 * refresh_token and deviceid.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("deviceid")
    val deviceId: String,
)

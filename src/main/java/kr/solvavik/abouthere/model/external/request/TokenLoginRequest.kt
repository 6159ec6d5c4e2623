/*
 * Holds the fields of a token login request, which Gson writes under the server's JSON keys.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * osType defaults to "A" when the caller passes no value.
 */
data class TokenLoginRequest (
    val adid: String?,
    @SerializedName("uosgubn")
    val osType: String = "A",
    @SerializedName("deviceid")
    val deviceId: String?,
    @SerializedName("olddeviceid")
    val oldDeviceId: String?
) : Serializable

package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @param pushKey 푸시 토큰
 * @param deviceId 디바이스 아이디
 */
data class PushTokenRequest(
    @SerializedName("pushkey") val pushKey: String,
    @SerializedName("deviceid") val deviceId: String,
    @SerializedName("olddeviceid") val oldDeviceId: String
) : Serializable

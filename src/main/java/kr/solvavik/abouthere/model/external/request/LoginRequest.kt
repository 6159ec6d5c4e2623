package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 이메일, SNS 로그인 요청
 *
 * @param userType 로그인 타입
 * @param rooting 루팅 단말 여부
 * @param osType 단말 구분
 * @param nickName 닉네임
 * @param appsflyerId 앱스플라이어 아이디
 */
data class LoginRequest(
    @SerializedName("mkt_id") val marketingId: String,
    @SerializedName("mkt_code") val marketingCode: String,
    val adid: String,
    @SerializedName("utype") val userType: Int,
    @SerializedName("deviceid") val deviceId: String?,
    @SerializedName("olddeviceid") val oldDeviceId: String?,
    val rooting: String?,
    @SerializedName("uid") val email: String? = null,
    @SerializedName("upw") val password: String? = null,
    @SerializedName("social_token") val socialToken: String? = null,
    @SerializedName("uosgubn") val osType: String = "A",
    @SerializedName("unick") val nickName: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("appsflyer_id") val appsflyerId: String? = null,
    @SerializedName("u_gender") val u_gender: String? = null,
    @SerializedName("u_birth") val u_birth: String? = null,
) : Serializable

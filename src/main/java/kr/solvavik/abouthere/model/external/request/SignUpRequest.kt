/*
 * Holds the sign-up payload that Gson turns into JSON; each @SerializedName swaps the Kotlin
 * property name for a different JSON key, so email is sent as "uid" and password as "upw", while
 * unannotated properties such as unick and adid keep their own names.
 */
package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only uosgubn and the last three nullable fields have defaults; every other field must be passed.
 */
data class SignUpRequest(
    val unick: String,
    @SerializedName("uid")
    val email: String,
    @SerializedName("upw")
    val password: String,
    @SerializedName("mkt_id")
    val marketingId: String,
    @SerializedName("mkt_code")
    val marketingCode: String,
    @SerializedName("utype")
    val uType: Int,
    val uosgubn: String = "A",
    val adid: String,
    @SerializedName("deviceid")
    val deviceId: String,
    @SerializedName("olddeviceid")
    val oldDeviceId: String,
    val rooting: String,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("marketing_acceptance")
    val marketingAcceptance: String,
    @SerializedName("location_policy")
    val locationPolicy: String,
    @SerializedName("privacy_auxiliary_policy")
    val privacyPolicy: String,
    @SerializedName("appsflyer_id")
    val appsflyerId: String? = null,
    @SerializedName("u_gender")
    val u_gender: String? = null,
    @SerializedName("u_birth")
    val u_birth: String? = null

) : Serializable

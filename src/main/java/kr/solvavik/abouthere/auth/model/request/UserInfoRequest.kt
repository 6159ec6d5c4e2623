/*
 * Holds a user's profile fields; Gson names the JSON keys from SerializedName, not from the
 * property names.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable var that defaults to null, so a caller may set any subset.
 */
data class UserInfoRequest(
    @SerializedName("name") var uname: String? = null,
    @SerializedName("nickname") var nickName: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("gender") var ugender: String? = null,
    @SerializedName("birthday") var ubirth: String? = null,
): Serializable

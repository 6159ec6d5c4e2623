package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is optional and mutable. Gson omits null fields by default, so unset values never
 * reach the body.
 */
data class UserInfoRequest(
    @SerializedName("name") var name: String? = null,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
): Serializable

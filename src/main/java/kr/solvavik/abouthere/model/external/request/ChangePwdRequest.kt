package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 비밀번호 변경 요청 request
 */
data class ChangePwdRequest(
    @SerializedName("oldpw") val oldPassword: String,
    @SerializedName("newpw") val newPassword: String
) : Serializable

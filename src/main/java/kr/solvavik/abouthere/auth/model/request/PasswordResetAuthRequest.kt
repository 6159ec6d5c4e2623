package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 비밀번호 재설정 인증 요청 데이터
 */
@Keep
data class PasswordResetAuthRequest (
    @SerializedName("euno")
    val euno: String,
): Serializable

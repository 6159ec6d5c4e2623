package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 비밀번호 재설정 전화번호 인증 확인 요청 데이터
 */
@Keep
data class PasswordResetAuthPhoneConfirmRequest(
    val euno: String,
    val certificationNumber: String
) : Serializable

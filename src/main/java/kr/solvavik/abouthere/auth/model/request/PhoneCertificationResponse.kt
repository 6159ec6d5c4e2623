package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 전화번호 인증 요청 응답 데이터
 */
@Keep
data class PhoneCertificationResponse(
    @SerializedName("message")
    val message: String? = null
) : Serializable

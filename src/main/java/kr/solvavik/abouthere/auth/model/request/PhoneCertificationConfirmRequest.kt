package kr.solvavik.abouthere.auth.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 전화번호 인증 확인을 위한 요청 데이터
 */
@Keep
data class PhoneCertificationConfirmRequest(
    @SerializedName("certificationType")
    val certificationType: CertificationType,

    @SerializedName("certificationNumber")
    val certificationNumber: String,

    @SerializedName("userId")
    val userId: Long? = null,

    @SerializedName("loginSeq")
    val loginSeq: Long? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
) : Serializable

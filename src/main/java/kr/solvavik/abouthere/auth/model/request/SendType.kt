/*
 * Enumerates three kinds of authentication send, which Gson writes as strings.
 */
package kr.solvavik.abouthere.auth.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 인증 발송 타입
 */
enum class SendType : Serializable {
    /**
     * Each SerializedName fixes the JSON value, so renaming a constant does not change what is
     * sent.
     */
    @SerializedName("EMAIL_CHANGE_VERIFICATION")
    EMAIL_CHANGE_VERIFICATION,

    @SerializedName("EMAIL_AUTHENTICATION")
    EMAIL_AUTHENTICATION,

    @SerializedName("TWO_FACTOR_AUTH_DISABLE")
    TWO_FACTOR_AUTH_DISABLE
}

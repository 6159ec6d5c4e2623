package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 2차 인증
 */
@Keep
data class TwoFactorAuthVerificationResponse (

    @SerializedName("isValid")    val isValid      : String?       = null,
    @SerializedName("paragraph")  val paragraph    : List<String>? = null,
    @SerializedName("title")      val title        : String?       = null,
    @SerializedName("subtitle")   val subTitle     : String?       = null,

) : Serializable

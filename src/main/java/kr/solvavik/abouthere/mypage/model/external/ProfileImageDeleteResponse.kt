/*
 * Carries the reply to a profile-image delete request: an optional message and url, both null by
 * default.
 */
package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProfileImageDeleteResponse(

    @SerializedName(value = "message")
    val message: String? = null,

    @SerializedName(value = "url")
    val url: String? = null
)

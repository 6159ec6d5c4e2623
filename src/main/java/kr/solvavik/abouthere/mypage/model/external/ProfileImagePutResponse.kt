/*
 * Carries one nullable url read from the JSON key "url"; it stays null when the key is absent.
 */
package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProfileImagePutResponse(
    @SerializedName("url")
    val url: String? = null,
)

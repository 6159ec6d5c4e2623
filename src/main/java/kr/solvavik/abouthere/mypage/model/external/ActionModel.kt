package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Where tapping a component image leads, in the landing form the component contents use.
 */
@Keep
@Serializable
data class ActionModel(
    @SerializedName("landingType") val landingType: String? = null,
    @SerializedName("landingValue") val landingValue: String? = null,
)

package kr.solvavik.abouthere.mypage.model.external

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
class MyPageResponse(
    @SerializedName("hackle")
    private var hackle: Hackle? = null
) {
    /**
     * Every field is nullable with a null default, so a missing key in the response leaves it
     * null.
     */
    @Keep
    @Serializable
    data class Hackle(
        @SerializedName("experimentalKey")
        var experimentalKey: Int? = null,
        @SerializedName("variation")
        var variation: String? = null,
        @SerializedName("reason")
        var reason: String? = null
    )
}

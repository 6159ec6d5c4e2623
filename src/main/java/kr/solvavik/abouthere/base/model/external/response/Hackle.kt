package kr.solvavik.abouthere.base.model.external.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A/B test assignment sent by the server with a response: the experiment key, the variation the
 * user is in ("A", "B" ...) and why.
 */
@Keep
data class Hackle(
    @SerializedName("experimentalKey")
    val experimentalKey: Int? = null,
    @SerializedName("variation")
    val variation: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
) : Serializable

/*
 * Lists five membership grades, and @SerializedName maps each one to its lowercase JSON form for
 * Gson, so "elite_plus" becomes ELITE_PLUS.
 */
package kr.solvavik.abouthere.auth.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class MembershipGrade {
    @SerializedName("basic")
    BASIC,
    @SerializedName("elite")
    ELITE,
    @SerializedName("elite_plus")
    ELITE_PLUS,
    @SerializedName("biz_elite")
    BIZ_ELITE,
    @SerializedName("biz_elite_plus")
    BIZ_ELITE_PLUS,
}

/*
 * Defines the five membership grades; Gson reads and writes them by the lowercase names below,
 * while kotlinx serialization uses the constant names.
 */
package kr.solvavik.abouthere.common.ui_compose.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Keep
@Serializable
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

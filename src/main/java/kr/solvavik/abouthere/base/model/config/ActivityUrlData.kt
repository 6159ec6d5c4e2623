/*
 * Holds activity-related URLs that Gson fills from JSON by the keys in @SerializedName, while
 * @Keep stops shrinking from removing or renaming them; any absent key leaves its field null.
 */
package kr.solvavik.abouthere.base.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ActivityUrlData(
        @SerializedName("activity_policy_operation")
        val activity_policy_operation: String?,         // 액티비티 운영정책 URL
        @SerializedName("activity_policy_point")
        val activity_policy_point: String?,             // 포인트 관련 정책 URL
        @SerializedName("activity_home_trans")
        val activity_home_trans: String?,
        @SerializedName("activity_tips_review")
        val activity_tips_review: String?               // 액티비티 리뷰 가이드 URL
) : Serializable

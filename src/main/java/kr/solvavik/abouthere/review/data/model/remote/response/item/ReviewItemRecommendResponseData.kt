/*
 * Holds a review's recommend state decoded from JSON, read from the wire keys isLiked and
 * likeCount.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.item

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as not recommended with a count of zero.
 */
@Serializable
@Keep
data class ReviewItemRecommendResponseData(
    @SerialName("isLiked")
    val isRecommended: Boolean = false,
    @SerialName("likeCount")
    val recommendCount: Int = 0,
)

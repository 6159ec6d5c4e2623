/*
 * Serializable wrapper holding one review item from a response payload.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.item

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.review.data.model.remote.data.item.ReviewItemData

/**
 * An absent review field decodes to a default ReviewItemData instead of failing.
 */
@Keep
@Serializable
data class ReviewItemDeleteHideResponseData(
    val review: ReviewItemData = ReviewItemData()
)

/*
 * Decodes a review-write response carrying reservedPoint and reviewId.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.write

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Either field decodes as 0 when absent.
 */
@Serializable
@Keep
data class ReviewWriteResponseData(
    val reservedPoint : Int = 0,
    val reviewId : Int = 0
)

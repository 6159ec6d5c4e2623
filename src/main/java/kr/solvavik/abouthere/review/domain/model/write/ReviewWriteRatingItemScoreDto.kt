/*
 * Pairs a rating type string with the score given for it; the score defaults to 0.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

@Keep
data class ReviewWriteRatingItemScoreDto(
    val type: String = "",
    val score: Float = 0f
)

/*
 * Pairs a rating type with its score; the default score of 0 lies below ReviewWriteRatingItem's
 * default minimum of 1.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Immutable
@Keep
data class ReviewWriteRatingItemScore(
    val type: ReviewWriteRatingItemType = ReviewWriteRatingItemType.DEFAULT,
    val score: Float = 0F,
)

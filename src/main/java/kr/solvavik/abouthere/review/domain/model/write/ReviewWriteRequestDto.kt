/*
 * Bundles a written review's text, chosen images and rating scores; orderNumber is optional and
 * defaults to null.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

@Keep
data class ReviewWriteRequestDto(
    val orderNumber: String? = null,
    val content: String,
    val selectedImages: List<ReviewWriteUploadImageDto>,
    val ratingItemScores: List<ReviewWriteRatingItemScoreDto>
)

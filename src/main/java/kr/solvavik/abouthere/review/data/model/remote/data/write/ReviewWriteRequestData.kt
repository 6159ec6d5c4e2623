/*
 * Serializable request body for submitting a review: optional order number, text content, uploaded
 * images and per-item rating scores.
 */
package kr.solvavik.abouthere.review.data.model.remote.data.write

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName renames selectedImages and ratingItemScores to the JSON keys images and ratings; Keep
 * stops shrinkers from removing or renaming the class.
 */
@Keep
@Serializable
data class ReviewWriteRequestData(
    val orderNumber: String? = null,
    val content: String,
    @SerialName("images")
    val selectedImages: List<ReviewWriteUploadImageData>,
    @SerialName("ratings")
    val ratingItemScores: List<ReviewWriteRatingItemScoreData>,
)

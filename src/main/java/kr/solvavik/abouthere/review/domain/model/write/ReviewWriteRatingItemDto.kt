/*
 * One rating item of a review form; by default it is required and scored 1 to 10 in steps of 1.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

@Keep
data class ReviewWriteRatingItemDto(
    val type: String = "",
    val title: String = "",
    val required: Boolean = true,
    val minValue: Float = 1f,
    val maxValue: Float = 10f,
    val stepValue: Float = 1f
)

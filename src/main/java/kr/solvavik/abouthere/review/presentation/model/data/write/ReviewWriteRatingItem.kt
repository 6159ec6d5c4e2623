/*
 * Describes one rating criterion with a type, a title, a required flag and a score range; defaults
 * allow 1 to 10 in steps of 1, which is ten values.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Immutable
@Keep
data class ReviewWriteRatingItem(
    val type: ReviewWriteRatingItemType = ReviewWriteRatingItemType.DEFAULT,
    val title: String = "",
    val required: Boolean = true,
    val minValue: Float = 1F,
    val maxValue: Float = 10F,
    val stepValue: Float = 1F,
)

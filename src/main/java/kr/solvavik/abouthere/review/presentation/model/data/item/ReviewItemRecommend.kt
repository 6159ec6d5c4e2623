/*
 * Immutable UI state of a review's recommendation: a flag and a count, defaulting to false and
 * zero.
 */
package kr.solvavik.abouthere.review.presentation.model.data.item

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Keep
@Immutable
data class ReviewItemRecommend(
	val isRecommended: Boolean = false,
	val recommendCount: Int = 0
)

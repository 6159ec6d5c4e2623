/*
 * Enumerates the review list filters, each carrying the string key that identifies it outside this
 * enum.
 */
package kr.solvavik.abouthere.review.presentation.model.data.list

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Keep
@Immutable
enum class ReviewListFilterType(val key: String) {
	IMAGE_REVIEW(key = "imageReview"),
	BEST_REVIEW(key = "bestReview"),
	NONE(key = "")
}

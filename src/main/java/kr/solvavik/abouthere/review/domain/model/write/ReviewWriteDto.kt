/*
 * Holds a written review's id and reserved points, both zero by default.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

@Keep
data class ReviewWriteDto(
	val reservedPoint: Int = 0,
	val reviewId: Int = 0,
)

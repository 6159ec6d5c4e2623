/*
 * Wraps a single ReviewItemDto, defaulting to an empty one so construction needs no arguments.
 */
package kr.solvavik.abouthere.review.domain.model.item

import androidx.annotation.Keep

@Keep
data class ReviewItemDeleteHideDto(
    val review: ReviewItemDto = ReviewItemDto(),
)

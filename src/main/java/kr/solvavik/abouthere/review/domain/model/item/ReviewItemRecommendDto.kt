/*
 * Pairs a recommendation flag with a count, defaulting to not recommended and zero.
 */
package kr.solvavik.abouthere.review.domain.model.item

import androidx.annotation.Keep

@Keep
data class ReviewItemRecommendDto(
    val isRecommended: Boolean = false,
    val recommendCount: Int = 0,
)

/*
 * Holds a place's review summary, with a default for every field so it can be built empty; only
 * imageUrl may be null.
 */
package kr.solvavik.abouthere.review.domain.model

import androidx.annotation.Keep

@Keep
data class ReviewPlaceDto(
    val id: Int = 0,
    val imageReviewCount: Int = 0,
    val imageUrl: String? = null,
    val name: String = "",
    val rating: Float = 0f,
    val ratingReviewCount: Int = 0,
    val serviceReviewCount: Int = 0,
    val categoryId: Int = 0,
)

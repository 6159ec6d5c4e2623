/*
 * Carries a review's id with its title and content text, defaulting to zero and empty strings.
 */
package kr.solvavik.abouthere.review.domain.model.item

import androidx.annotation.Keep

@Keep
data class ReviewItemForeignSupplierTranslatedDto(
    val reviewId: Int = 0,
    val title: String = "",
    val content: String = "",
)

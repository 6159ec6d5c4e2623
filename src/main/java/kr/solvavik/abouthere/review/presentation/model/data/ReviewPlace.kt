/*
 * Holds a reviewed place's summary for the UI, and every field has a default, so ReviewPlace()
 * gives an empty placeholder with id 0 and a null imageUrl.
 */
package kr.solvavik.abouthere.review.presentation.model.data

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Keep
@Immutable
data class ReviewPlace(
    val id: Int = 0,
    val imageReviewCount: Int = 0,
    val imageUrl: String? = null,
    val name: String = "",
    val rating: Float = 0f,
    val ratingReviewCount: Int = 0,
    val serviceReviewCount: Int = 0,
    val categoryId: Int = 0
)

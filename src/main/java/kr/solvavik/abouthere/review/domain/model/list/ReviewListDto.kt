/*
 * Models the rows of a review list as a closed set of variants: a place rating summary, a filter
 * and sorting bar, and single review entries, each holding its own key string.
 */
package kr.solvavik.abouthere.review.domain.model.list

import androidx.annotation.Keep
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDto

@Keep
sealed class ReviewListDto {

    @Keep
    data class PlaceRatingInfo(
        val key: String,
        val rating: Float = 0.0f,
        val ratingCount: Int = 0,
        val categoryId: Int = 0,
    ): ReviewListDto()

    @Keep
    data class FilterAndSorting(
        val key: String,
        val reviewCount: Int = 0,
        val imageReviewCount: Int = 0,
        val isImageFilterChecked: Boolean = false,
        val sortType: String = "",
    ): ReviewListDto()

    @Keep
    data class ReviewItem(
        val key: String,
        val appearGtmEvent: TagCode,
        val reviewItem: ReviewItemDto = ReviewItemDto(),
    ) : ReviewListDto()

}

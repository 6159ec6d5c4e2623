/*
 * Models rows of another review list as a closed set: a total count row and review entries.
 */
package kr.solvavik.abouthere.review.domain.model.my

import androidx.annotation.Keep
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDto

@Keep
sealed class ReviewMyDto {

    @Keep
    data class TotalCount(
        val key: String,
        val count: Int = 0,
    ) : ReviewMyDto()

    @Keep
    data class ReviewItem(
        val key: String,
        val reviewItem: ReviewItemDto = ReviewItemDto(),
    ) : ReviewMyDto()
}

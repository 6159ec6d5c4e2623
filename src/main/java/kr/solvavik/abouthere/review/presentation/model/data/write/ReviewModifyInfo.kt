/*
 * Bundles the state for editing a review: the review, its rating items and scores, the order with
 * its place, and the screen text and images, each built from its no-argument default.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

@Keep
@Immutable
data class ReviewModifyInfo(
    val review: ReviewItem = ReviewItem(),
    val ratingInfo: RatingInfo = RatingInfo(),
    val order: Order = Order(),
    val screenText: ReviewWriteScreenText = ReviewWriteScreenText(),
    val screenImage: ReviewWriteScreenImage = ReviewWriteScreenImage(),
){

    /**
     * The two lists are independent; nothing here ties their lengths or order together.
     */
    @Keep
    @Immutable
    data class RatingInfo(
        val ratingItems : ImmutableList<ReviewWriteRatingItem> = persistentListOf(),
        val ratingItemScores : ImmutableList<ReviewWriteRatingItemScore> = persistentListOf(),
    )

    @Keep
    @Immutable
    data class Order(
        val orderNumber : String = "",
        val place : ReviewWritePlace = ReviewWritePlace()
    )

}

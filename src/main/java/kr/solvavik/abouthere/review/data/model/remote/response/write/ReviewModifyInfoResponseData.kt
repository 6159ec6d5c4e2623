/*
 * Holds the server reply for editing an existing review: the review, its rating items and scores,
 * the order with its place, and the text and image settings for the write screen. Every property
 * has a default, so kotlinx.serialization fills any key missing from the JSON with an empty value
 * instead of failing.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.write

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.review.data.model.remote.data.item.ReviewItemData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWritePlaceData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRatingItemData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRatingItemScoreData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteScreenImageData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteScreenTextData

@Serializable
@Keep
data class ReviewModifyInfoResponseData(
    val review: ReviewItemData = ReviewItemData(),
    @SerialName("rating") val ratingInfo: RatingInfo = RatingInfo(),
    val order: Order = Order(),
    @SerialName("text") val screenText: ReviewWriteScreenTextData = ReviewWriteScreenTextData(),
    @SerialName("image") val screenImage: ReviewWriteScreenImageData = ReviewWriteScreenImageData()
) {
    /**
     * Items and scores arrive as two separate lists, and nothing here pairs them.
     */
    @Serializable
    @Keep
    data class RatingInfo(
        @SerialName("items") val ratingItems: List<ReviewWriteRatingItemData> = emptyList(),
        @SerialName("scores") val ratingItemScores: List<ReviewWriteRatingItemScoreData> = emptyList()
    )

    /**
     * The JSON key product decodes into place, and an absent orderNumber becomes an empty string.
     */
    @Serializable
    @Keep
    data class Order(
        val orderNumber: String = "",
        @SerialName("product") val place: ReviewWritePlaceData = ReviewWritePlaceData(),
    )
}

/*
 * Describes the server's review-writing info response as nested kotlinx-serialization classes,
 * with @SerialName mapping each JSON key to a differently named Kotlin property. Every property
 * has a default, so a missing key decodes to an empty string, empty list, zero, false or a default
 * nested object instead of failing. @Keep stops code shrinking from removing or renaming these
 * classes.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.write

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWritePlaceData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRatingItemData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteScreenImageData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteScreenTextData

@Keep
@Serializable
data class ReviewWriteInfoResponseData(
    @SerialName("orderReviewStatusInfo")
    val statusInfo: StatusInfo = StatusInfo(),
    @SerialName("orderProduct")
    val place: ReviewWritePlaceData = ReviewWritePlaceData(),
    @SerialName("ratingItems")
    val ratingItems: List<ReviewWriteRatingItemData> = emptyList(),
    @SerialName("policy")
    val pointPolicy: PointPolicy = PointPolicy(),
    @SerialName("text")
    val screenText: ReviewWriteScreenTextData = ReviewWriteScreenTextData(),
    @SerialName("image")
    val screenImage: ReviewWriteScreenImageData = ReviewWriteScreenImageData(),
    @SerialName("orderUser")
    val user: User = User()
) {

    @Serializable
    @Keep
    data class StatusInfo(
        @SerialName("status")
        val type: String = "",
        @SerialName("statusReason")
        val reason: String = "",
    )

    /**
     * A missing "point" array decodes to an empty list.
     */
    @Serializable
    @Keep
    data class PointPolicy(
        @SerialName("point")
        val points: List<Point> = emptyList()
    ) {

        /**
         * The JSON "key" field is read into type; the numeric fields fall back to 0 when absent.
         */
        @Serializable
        @Keep
        data class Point(
            @SerialName("key")
            val type: String = "",
            val name: String = "",
            val description: String = "",
            val point: Int = 0,
            val minTextLength: Int = 0,
            val minImageCount: Int = 0,
        )
    }

    /**
     * If the key is absent, isUsingProfileImage decodes as false.
     */
    @Serializable
    @Keep
    data class User(
        val isUsingProfileImage: Boolean = false
    )
}

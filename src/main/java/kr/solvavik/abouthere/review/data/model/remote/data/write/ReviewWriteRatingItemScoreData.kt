package kr.solvavik.abouthere.review.data.model.remote.data.write

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 숙소 리뷰 작성 별점 데이터
 */
@Keep
@Serializable
data class ReviewWriteRatingItemScoreData(

    /**
     * @see ReviewWriteRatingItemData.type
     */
    @SerialName("name")
    val type: String = "",

    val score: Float = 0f,
)

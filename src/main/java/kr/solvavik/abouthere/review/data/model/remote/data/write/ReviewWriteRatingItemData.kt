package kr.solvavik.abouthere.review.data.model.remote.data.write

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 숙소 리뷰 작성 화면 Configuration
 */
@Keep
@Serializable
data class ReviewWriteRatingItemData(

    @SerialName("name")
    val type: String = "",

    val title: String = "",

    val required: Boolean = true,

    val minValue: Float = 1f,

    val maxValue: Float = 10f,

    val stepValue: Float = 1f,
)

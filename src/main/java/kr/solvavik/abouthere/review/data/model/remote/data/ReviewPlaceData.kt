package kr.solvavik.abouthere.review.data.model.remote.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The reviewed place as the server sends it; defaults let decoding succeed when fields are absent.
 */
@Serializable
@Keep
data class ReviewPlaceData(
    val id: Int = 0,
    val imageReviewCount: Int = 0,
    val imageUrl: String? = null,
    val name: String = "",
    val rating: Float = 0f,
    val ratingReviewCount: Int = 0,
    val serviceReviewCount: Int = 0,
    val categoryId: Int = 0,
)

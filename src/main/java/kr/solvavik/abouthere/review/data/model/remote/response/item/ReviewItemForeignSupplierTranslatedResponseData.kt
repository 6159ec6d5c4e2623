/*
 * Serializable payload pairing a review id with title and content text.
 */
package kr.solvavik.abouthere.review.data.model.remote.response.item

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Absent fields decode as zero or empty text.
 */
@Keep
@Serializable
data class ReviewItemForeignSupplierTranslatedResponseData(
    val reviewId: Int = 0,
    val title: String = "",
    val content: String = "",
)

/*
 * Holds decoded sample images for the review-writing screen, each with an optional URL and a
 * caption.
 */
package kr.solvavik.abouthere.review.data.model.remote.data.write

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reads the uploadingImageSampleList key; a missing key gives an empty list.
 */
@Serializable
@Keep
data class ReviewWriteScreenImageData(
    @SerialName("uploadingImageSampleList")
    val sampleRecommendImages: List<SampleRecommendImage> = emptyList()
) {
    @Serializable
    @Keep
    data class SampleRecommendImage(
        val url: String? = null,
        val caption: String = "",
    )
}

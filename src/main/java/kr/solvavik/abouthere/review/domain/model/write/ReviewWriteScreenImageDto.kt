/*
 * Holds captioned sample images for the review screen; the list defaults to empty and each url may
 * be null.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

@Keep
data class ReviewWriteScreenImageDto(
    val sampleRecommendImages: List<SampleRecommendImage> = listOf()
) {
    @Keep
    data class SampleRecommendImage(
        val url: String? = null,
        val caption: String = ""
    )
}

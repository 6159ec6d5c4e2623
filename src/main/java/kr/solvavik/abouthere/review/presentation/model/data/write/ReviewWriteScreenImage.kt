/*
 * Immutable holder for sample recommended images, each with an optional URL and a caption; the
 * list defaults to an empty persistent list.
 */
package kr.solvavik.abouthere.review.presentation.model.data.write

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
@Keep
data class ReviewWriteScreenImage(
    val sampleRecommendImages: ImmutableList<SampleRecommendImage> = persistentListOf()

) {
    @Immutable
    @Keep
    data class SampleRecommendImage(
        val url: String? = null,
        val caption: String = "",
    )
}

/*
 * Converts the write screen's image DTO into its presentation model, copying each sample
 * recommendation's url and caption in the same order.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteScreenImageDto
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteScreenImage

object ReviewWriteScreenImageMapper {
    fun toPresentation(data: ReviewWriteScreenImageDto): ReviewWriteScreenImage = with(data) {
        // The list is converted with toPersistentList, so the model gets an immutable list, and an
        // empty source list gives an empty one.
        ReviewWriteScreenImage(
            sampleRecommendImages = sampleRecommendImages.map { image ->
                ReviewWriteScreenImage.SampleRecommendImage(
                    image.url,
                    image.caption
                )
            }.toPersistentList()
        )
    }
}

/*
 * Maps the sample recommendation images, each a URL with a caption, into domain entries in the
 * same order; an empty list maps to an empty list.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteScreenImageData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteScreenImageDto

object ReviewWriteScreenImageMapper {
    fun toDomain(data: ReviewWriteScreenImageData) = ReviewWriteScreenImageDto(
        sampleRecommendImages = data.sampleRecommendImages.map { item ->
            ReviewWriteScreenImageDto.SampleRecommendImage(
                url = item.url,
                caption = item.caption
            )
        }
    )
}

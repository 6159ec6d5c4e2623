/*
 * Converts uploaded-image records between the presentation model and the domain DTO in both
 * directions, copying the same five fields, so a round trip keeps url, confirmToken,
 * originalFileName, imageId and failReason as they were.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteUploadImageDto
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteUploadImage

object ReviewWriteUploadImageMapper {
    fun toDomain(data: ReviewWriteUploadImage): ReviewWriteUploadImageDto = with(data) {
        ReviewWriteUploadImageDto(
            url = url,
            confirmToken = confirmToken,
            originalFileName = originalFileName,
            imageId = imageId,
            failReason = failReason
        )
    }

    fun toPresentation(data: ReviewWriteUploadImageDto): ReviewWriteUploadImage = with(data) {
        ReviewWriteUploadImage(
            url = url,
            confirmToken = confirmToken,
            originalFileName = originalFileName,
            imageId = imageId,
            failReason = failReason
        )
    }
}

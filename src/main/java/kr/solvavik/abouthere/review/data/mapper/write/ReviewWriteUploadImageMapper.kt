/*
 * Converts the remote result of an image upload into its domain object, copying the URL, confirm
 * token, original file name, image id and failure reason unchanged.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteUploadImageData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteUploadImageDto

object ReviewWriteUploadImageMapper {

    /**
     * Inside with, the fields of data are read without a prefix.
     */
    fun toDomain(data: ReviewWriteUploadImageData): ReviewWriteUploadImageDto =
        with(data) {
            ReviewWriteUploadImageDto(
                url = url,
                confirmToken = confirmToken,
                originalFileName = originalFileName,
                imageId = imageId,
                failReason = failReason
            )
        }
}

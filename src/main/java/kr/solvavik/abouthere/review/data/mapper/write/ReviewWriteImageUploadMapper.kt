/*
 * Maps an upload result's succeeded and failed lists with one shared per-image mapper, so both
 * keep the same shape and their response order.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteImageUploadResponseData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteImageUploadDto

object ReviewWriteImageUploadMapper {
    fun toDomain(responseData: ReviewWriteImageUploadResponseData) = ReviewWriteImageUploadDto(
        successUploadedImages = responseData.successUploadedImages.map(ReviewWriteUploadImageMapper::toDomain),
        failureUploadedImages = responseData.failureUploadedImages.map(ReviewWriteUploadImageMapper::toDomain)
    )
}

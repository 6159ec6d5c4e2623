/*
 * Turns the domain write request into the outgoing request body, copying order number and content
 * and rebuilding each selected image and rating score as its data type in the same order.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRatingItemScoreData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRequestData
import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteUploadImageData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRequestDto

object ReviewWriteRequestMapper {
    /**
     * Each selected image carries all five fields, confirm token and fail reason included, and no
     * image is filtered out on the way.
     */
    fun toData(dto: ReviewWriteRequestDto) = ReviewWriteRequestData(
        orderNumber = dto.orderNumber,
        content = dto.content,
        selectedImages = dto.selectedImages.map { item ->
            ReviewWriteUploadImageData(
                url = item.url,
                confirmToken = item.confirmToken,
                originalFileName = item.originalFileName,
                imageId = item.imageId,
                failReason = item.failReason
            )
        },
        ratingItemScores = dto.ratingItemScores.map { item ->
            ReviewWriteRatingItemScoreData(
                type = item.type,
                score = item.score
            )
        }
    )
}

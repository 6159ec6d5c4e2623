/*
 * Copies the submit-review result, the reserved point amount and the new review id, into the
 * domain model unchanged.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteResponseData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto

object ReviewWriteMapper {
    fun toDomain(responseData: ReviewWriteResponseData) = ReviewWriteDto(
        reservedPoint = responseData.reservedPoint,
        reviewId = responseData.reviewId,
    )
}

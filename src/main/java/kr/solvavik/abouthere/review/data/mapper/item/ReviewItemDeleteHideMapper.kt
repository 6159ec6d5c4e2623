/*
 * Wraps the review returned in a delete or hide response into its domain DTO. It delegates to
 * ReviewItemMapper, so the nested review converts exactly as in every other mapper.
 */
package kr.solvavik.abouthere.review.data.mapper.item

import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemDeleteHideResponseData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto

object ReviewItemDeleteHideMapper {

    fun toDomain(responseData: ReviewItemDeleteHideResponseData): ReviewItemDeleteHideDto {
        return ReviewItemDeleteHideDto(
            review = ReviewItemMapper.toDomain(responseData.review)
        )
    }

}

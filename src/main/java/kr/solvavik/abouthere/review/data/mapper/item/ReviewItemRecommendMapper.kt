/*
 * Copies the recommended flag and recommend count from a recommend response into the domain DTO,
 * unchanged and as a pair.
 */
package kr.solvavik.abouthere.review.data.mapper.item

import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemRecommendResponseData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto

object ReviewItemRecommendMapper {

    fun toDomain(responseData: ReviewItemRecommendResponseData): ReviewItemRecommendDto {
        return ReviewItemRecommendDto(
            isRecommended = responseData.isRecommended,
            recommendCount = responseData.recommendCount
        )
    }

}

/*
 * Copies the recommended flag and recommend count from ReviewItemRecommendDto into the
 * presentation ReviewItemRecommend, unchanged.
 */
package kr.solvavik.abouthere.review.presentation.mapper.item

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemRecommend

object ReviewItemRecommendMapper {
    fun toPresentation(data: ReviewItemRecommendDto): ReviewItemRecommend {
        return ReviewItemRecommend(
            isRecommended = data.isRecommended,
            recommendCount = data.recommendCount
        )
    }
}

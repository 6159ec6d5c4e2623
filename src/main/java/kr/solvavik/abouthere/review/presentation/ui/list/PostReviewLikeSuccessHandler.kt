/*
 * Turns a successful like response into the presentation recommend model and hands it to an
 * optional callback supplied at construction.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemRecommendMapper
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemRecommend

/**
 * 추천 요청 성공 시 결과를 프레젠테이션 모델로 변환해 콜백으로 전달한다.
 */
internal data class PostReviewLikeSuccessHandler(
    private val onAfterSuccess: ((ReviewItemRecommend) -> Unit)?,
) : suspend (ReviewItemRecommendDto) -> Unit {
    override suspend fun invoke(dto: ReviewItemRecommendDto) {
        // When onAfterSuccess is null, the safe call skips invoke and also skips evaluating its
        // argument, so the mapper does not run.
        onAfterSuccess?.invoke(ReviewItemRecommendMapper.toPresentation(dto))
    }
}

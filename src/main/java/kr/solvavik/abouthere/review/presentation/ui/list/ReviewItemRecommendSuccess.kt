package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto
import kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemRecommendMapper
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemRecommend

/**
 * 좋아요 삭제 성공 시 결과를 화면 모델로 변환해 [onAfterSuccess] 로 전달한다 (null 이면 무시).
 */
internal class ReviewItemRecommendSuccess(
    private val onAfterSuccess: ((ReviewItemRecommend) -> Unit)?,
) : suspend (ReviewItemRecommendDto) -> Unit {
    /**
     * Maps the DTO only when a callback is set, so a null callback also skips the mapping work.
     */
    override suspend fun invoke(dto: ReviewItemRecommendDto) {
        onAfterSuccess?.invoke(ReviewItemRecommendMapper.toPresentation(dto))
    }
}

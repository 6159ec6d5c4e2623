package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemRecommend
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * 추천 결과로 리뷰 좋아요 이벤트를 생성한다.
 *
 * @param review 대상 리뷰 UI 모델
 * @param response 서버 응답을 변환한 프레젠테이션 추천 모델
 */
internal data class SecondRecommendLikeBus(
    private val review: ReviewItemUiData,
    private val response: ReviewItemRecommend
) : () -> Bus {
    /**
     * This builds the same Like event as FirstRecommendLikeBus: review id, recommended flag and
     * count taken from the server response.
     */
    override fun invoke(): Bus {
        return Bus.Yeogi.Review.Like(
            review.review.reviewId,
            response.isRecommended,
            response.recommendCount
        )
    }
}

/*
 * Converts a paged review DTO into its UI model. When the result is a review item, it also
 * attaches an appear-log callback that is bound to the view model, so the item can send its
 * tracking event later.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.presentation.mapper.list.ReviewListMapper
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData

/**
 * DTO 를 UI model 변환.
 * 리뷰 아이템에는 appear 로그 이벤트 [ReviewItemAppearLog] 를 연결한다.
 */
internal class ReviewListDtoToUiData(
    private val viewModel: ReviewListViewModel
) : suspend (ReviewListDto) -> ReviewListUiData {
    override suspend fun invoke(dto: ReviewListDto): ReviewListUiData {
        return ReviewListMapper.toPresentation(dto).also {
            when (it) {
                is ReviewListUiData.ReviewItem -> {
                    // The logger is attached after mapping, and only to review items; other UI
                    // data kinds are returned as-is.
                    it.appear.logEvent = ReviewItemAppearLog(viewModel)
                }
                else -> {}
            }
        }
    }
}

package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 추천 요청 실패 처리기 단순 에러 다이얼로그 표출.
 */
internal data class PostReviewLikeErrorHandler(
    private val viewModel: ReviewListViewModel
) : suspend (ErrorEntity) -> Unit {
    /**
     * Shows a dialog without a retry action, unlike the hide failure path.
     */
    override suspend fun invoke(error: ErrorEntity) {
        with(viewModel) {
            viewModel.setErrorDialog(error)
        }
    }
}

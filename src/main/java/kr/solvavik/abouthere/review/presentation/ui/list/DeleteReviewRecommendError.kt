package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * 좋아요 삭제 [ReviewListViewModel.deleteReviewRecommend] 의 에러 분기.
 * 에러 다이얼로그를 띄운다.
 */
internal class DeleteReviewRecommendError(
    private val viewModel: ReviewListViewModel,
) : suspend (ErrorEntity) -> Unit {

    /**
     * Only shows the dialog; the error is not logged here, unlike the reportability error path.
     */
    override suspend fun invoke(entity: ErrorEntity) {
        with(viewModel) { viewModel.setErrorDialog(entity) }
    }
}

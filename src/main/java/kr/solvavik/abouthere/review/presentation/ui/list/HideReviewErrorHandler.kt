/*
 * Handles a failed hide request by logging the error, then showing an error dialog whose retry
 * action publishes a review refresh event.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

/**
 * 숨김 요청 실패 시 에러 다이얼로그를 노출한다.
 */
internal data class HideReviewErrorHandler(
    private val viewModel: ReviewListViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        with(viewModel) {
            viewModel.setErrorDialog(entity, HideReviewErrorRetry(viewModel))
        }
    }
}

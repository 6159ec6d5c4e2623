/*
 * Handles a failed review hide request by logging the error entity, then showing an error dialog
 * whose retry action publishes the review refresh event through HideReviewErrorRetry.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

/**
 * 숙소 상세 리뷰 더보기 에러 핸드러링
 */
internal class HideReviewError(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)

        viewModel.setErrorDialog(viewModel, entity, retry = HideReviewErrorRetry(viewModel))
    }
}

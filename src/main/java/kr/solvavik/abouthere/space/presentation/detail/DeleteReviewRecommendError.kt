/*
 * Forwards a failed recommendation removal straight to the view model's setError, without logging
 * or publishing a refresh.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class DeleteReviewRecommendError(
    private val viewModel: SpaceDetailViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        viewModel.setError(entity)
    }
}

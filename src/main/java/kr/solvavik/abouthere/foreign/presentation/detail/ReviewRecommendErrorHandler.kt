/*
 * Passes the ErrorEntity from a failed review recommendation to the view model's setErrorDialog,
 * as a suspend callback.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class ReviewRecommendErrorHandler(private val viewModel: ForeignPlaceDetailComposeViewModel) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        with(viewModel) {
            viewModel.setErrorDialog(entity)
        }
    }
}

/*
 * Error callback for the wish request; it passes the failed request's error entity straight to the
 * view model's errorHandling.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class PlaceDetailViewModelRequestPostWishErrorLambda(
    private val viewModel: PlaceDetailViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(error: ErrorEntity) {
        with(viewModel) {
            viewModel.errorHandling(error)
        }
    }
}

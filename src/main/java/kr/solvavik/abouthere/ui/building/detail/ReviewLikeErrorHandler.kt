/*
 * Routes the error from a failed review-like request into the view model's error dialog.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.network.model.ErrorEntity

internal class ReviewLikeErrorHandler(
    private val viewModel: PlaceDetailViewModel
) : (ErrorEntity) -> Unit {

    override fun invoke(errorEntity: ErrorEntity) {
        viewModel.setErrorDialog(errorEntity)
    }
}

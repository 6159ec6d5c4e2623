/*
 * Hands a review-room request error to the view model to show as an error dialog.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.network.model.ErrorEntity

internal class PlaceDetailReviewRoomErrorHandler(
    private val viewModel: PlaceDetailViewModel
) : (ErrorEntity) -> Unit {
    override fun invoke(error: ErrorEntity) {
        viewModel.setErrorDialog(error)
    }
}

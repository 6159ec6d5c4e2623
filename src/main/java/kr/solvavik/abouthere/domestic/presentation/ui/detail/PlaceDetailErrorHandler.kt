/*
 * Shows place-detail load errors in the view model's error dialog; only a timeout also attaches
 * PlaceDetailFinishAction, which posts the Finish navigation effect.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class PlaceDetailErrorHandler(
    private val viewModel: PlaceDetailViewModel,
) {
    suspend operator fun invoke(error: ErrorEntity) {
        if (error is ErrorEntity.TimeOut) {
            with(viewModel) { viewModel.setErrorDialog(error, PlaceDetailFinishAction(viewModel)) }
        } else {
            with(viewModel) { viewModel.setErrorDialog(error) }
        }
    }
}

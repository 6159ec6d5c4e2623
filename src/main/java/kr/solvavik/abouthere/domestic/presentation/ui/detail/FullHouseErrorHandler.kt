/*
 * Passes the error from a failed full-house check to the view model's error dialog, with no
 * follow-up action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class FullHouseErrorHandler(
    private val viewModel: PlaceDetailViewModel,
) {
    suspend operator fun invoke(error: ErrorEntity) {
        with(viewModel) { viewModel.setErrorDialog(error) }
    }
}

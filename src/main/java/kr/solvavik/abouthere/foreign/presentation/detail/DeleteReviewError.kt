/*
 * Logs a review-deletion error, then raises an error dialog through the detail view model.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun deleteReviewError(viewModel: ForeignPlaceDetailComposeViewModel, error: ErrorEntity) {
    gcLogE(error)

    with(viewModel) { viewModel.setErrorDialog(error) }
}

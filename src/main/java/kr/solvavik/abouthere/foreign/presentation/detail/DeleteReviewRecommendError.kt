/*
 * Shows a failed review-recommend removal as an error dialog, without logging it first.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun deleteReviewRecommendError(viewModel: ForeignPlaceDetailComposeViewModel, error: ErrorEntity) {
    with(viewModel) { viewModel.setErrorDialog(error) }
}

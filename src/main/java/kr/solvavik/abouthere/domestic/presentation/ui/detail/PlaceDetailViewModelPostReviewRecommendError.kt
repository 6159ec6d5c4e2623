/*
 * Shows the standard error dialog when a review recommend request fails.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun PlaceDetailViewModel.postReviewRecommendError(it: ErrorEntity) {
    setErrorDialog(it)
}

package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * Shows the error dialog when opening the review profile fails.
 *
 * @param entity error returned for the request
 */
internal suspend fun ReviewMyViewModel.handleReviewProfileOpenError(entity: ErrorEntity) {
    // No toast is shown here; the error entity is passed unchanged to the error dialog.
    setErrorDialog(entity)
}

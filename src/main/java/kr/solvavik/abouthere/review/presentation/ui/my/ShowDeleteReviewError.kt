/*
 * Reports a failed review deletion through the view model's error dialog.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun ReviewMyViewModel.showDeleteReviewError(entity: ErrorEntity) {
    setErrorDialog(entity)
}

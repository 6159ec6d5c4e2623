/*
 * Shows or hides the progress indicator while a review deletion runs.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

internal fun ReviewMyViewModel.showDeleteReviewProgress(isLoading: Boolean) {
    setProgress(isLoading = isLoading)
}

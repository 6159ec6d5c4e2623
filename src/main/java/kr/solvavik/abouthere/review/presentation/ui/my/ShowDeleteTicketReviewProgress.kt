/*
 * Shows or hides the progress indicator while a ticket review deletion runs.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

internal fun ReviewMyViewModel.showDeleteTicketReviewProgress(isLoading: Boolean) {
    setProgress(isLoading = isLoading)
}

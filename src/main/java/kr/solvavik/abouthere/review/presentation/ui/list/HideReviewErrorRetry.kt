/*
 * Retry action for the hide-error dialog that publishes a refresh event rather than resending the
 * request.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

internal data class HideReviewErrorRetry(
    private val viewModel: ReviewListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.eventBus.tryPublish(HideReviewErrorRefreshBus)
    }
}

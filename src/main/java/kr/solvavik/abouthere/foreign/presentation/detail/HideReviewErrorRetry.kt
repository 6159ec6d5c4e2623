/*
 * A retry action that publishes the review refresh event on the view model's bus when it is
 * invoked.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class HideReviewErrorRetry(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.bus.tryPublish(HideReviewErrorRefreshBus)
    }
}

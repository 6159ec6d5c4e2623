/*
 * Retry callback for a failed un-hide that publishes UnHideReviewFailedRefreshBus on the view
 * model's bus channel.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class UnHideReviewFailureRetry(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.busChannel.tryPublish(UnHideReviewFailedRefreshBus)
    }
}

/*
 * Forwards a no-argument callback to the view model's onReviewAtf handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnReviewAtf(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onReviewAtf()
    }
}

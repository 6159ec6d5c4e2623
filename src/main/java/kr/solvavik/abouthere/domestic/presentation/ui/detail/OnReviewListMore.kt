/*
 * Forwards a no-argument callback to the view model's onReviewListMore handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnReviewListMore(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onReviewListMore()
    }
}

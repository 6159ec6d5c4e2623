/*
 * Forwards a no-argument callback to the view model's onReviewBtf handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnReviewBtf(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onReviewBtf()
    }
}

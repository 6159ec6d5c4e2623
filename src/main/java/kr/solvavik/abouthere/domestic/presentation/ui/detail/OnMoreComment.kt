/*
 * Forwards a no-argument callback to the view model's onMoreComment handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnMoreComment(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onMoreComment()
    }
}

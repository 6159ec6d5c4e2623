/*
 * Forwards a no-argument callback to the view model's onBlackInstagramMore handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnBlackInstagramMore(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onBlackInstagramMore()
    }
}

/*
 * Forwards a no-argument callback to the view model's onShare handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnShare(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onShare()
    }
}

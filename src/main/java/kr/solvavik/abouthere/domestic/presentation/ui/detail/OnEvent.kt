/*
 * Forwards a no-argument callback to the view model's onEvent handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnEvent(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onEvent()
    }
}

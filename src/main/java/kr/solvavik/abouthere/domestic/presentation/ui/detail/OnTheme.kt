/*
 * Forwards a no-argument callback to the view model's onTheme handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnTheme(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onTheme()
    }
}

/*
 * Forwards a no-argument back callback to the view model's onBack handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnBack(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onBack()
    }
}

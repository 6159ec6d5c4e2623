/*
 * Adapts a no-argument callback to the view model's onCallHouse action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnCallHouse(private val activity: PlaceDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onCallHouse()
    }
}

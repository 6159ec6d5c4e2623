/*
 * Forwards a no-argument callback to the view model's onFacility handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnFacility(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onFacility()
    }
}

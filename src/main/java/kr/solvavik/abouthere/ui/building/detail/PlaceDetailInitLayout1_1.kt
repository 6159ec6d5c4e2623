/*
 * Logs the product dismissal with the view model's analytics model, then finishes the host
 * activity, so the event is sent before the screen closes.
 */
package kr.solvavik.abouthere.ui.building.detail

class PlaceDetailInitLayout1_1(private val fragment: PlaceDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.analyticsManager.dismissProduct(fragment.viewModel.getAnalyticsModel())
        fragment.requireActivity().finish()
    }
}

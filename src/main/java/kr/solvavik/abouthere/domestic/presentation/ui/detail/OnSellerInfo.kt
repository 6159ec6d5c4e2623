/*
 * Forwards a no-argument callback to the view model's onSellerInfo handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnSellerInfo(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onSellerInfo()
    }
}

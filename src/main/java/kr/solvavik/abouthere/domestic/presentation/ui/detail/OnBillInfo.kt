/*
 * Forwards a no-argument callback to the view model's onBillInfo handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

internal class OnBillInfo(
    private val activity: PlaceDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onBillInfo()
    }
}

/*
 * Sends a HacklePaymentBenefits.APPEAR event through the view model's hackle call.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.analytics.model.hackle.HacklePaymentBenefits

internal class OnPaymentBenefitsAppear(
    private val activity: PlaceDetailActivity,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index is passed as its decimal string, so 2 becomes "2".
        activity.viewModel.hackle(HacklePaymentBenefits.APPEAR(index = index.toString()))
    }
}

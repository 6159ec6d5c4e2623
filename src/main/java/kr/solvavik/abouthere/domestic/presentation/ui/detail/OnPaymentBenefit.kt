/*
 * Passes the view model a ShowPaymentBenefitSheet built on the held bottom-sheet state, so that
 * invoking it shows the sheet. A new action object is created on every tap.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState

internal class OnPaymentBenefit(
    private val activity: PlaceDetailActivity,
    private val paymentBenefitState: YDSBottomSheetState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.viewModel.onPaymentBenefit(ShowPaymentBenefitSheet(paymentBenefitState))
    }
}

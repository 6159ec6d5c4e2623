/*
 * Passes the tapped quick coupon to the view model's onQuickCoupon handler. The item is forwarded
 * as the same PlaceDetailUiData.QuickCoupon reference it received.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal class OnQuickCoupon(
    private val activity: PlaceDetailActivity,
) : (PlaceDetailUiData.QuickCoupon) -> Unit {
    override fun invoke(quickCoupon: PlaceDetailUiData.QuickCoupon) {
        activity.viewModel.onQuickCoupon(quickCoupon)
    }
}

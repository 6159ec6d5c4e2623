/*
 * Passes the tapped voucher coupon to the view model's onVoucherCoupon handler. The item is
 * forwarded as the same PlaceDetailUiData.VoucherCoupon reference it received.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal class OnVoucherCoupon(
    private val activity: PlaceDetailActivity,
) : (PlaceDetailUiData.VoucherCoupon) -> Unit {
    override fun invoke(voucherCoupon: PlaceDetailUiData.VoucherCoupon) {
        activity.viewModel.onVoucherCoupon(voucherCoupon)
    }
}

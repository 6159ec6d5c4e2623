/*
 * Loading callback for the voucher coupon list that forwards each loading flag to setProgress.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

internal class VoucherCouponListProgress(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.setProgress(viewModel, isLoading)
    }
}

/*
 * Applies a single-coupon download result. When data.issued is true, it posts UpdateCoupon with
 * the voucher's couponId. Otherwise it posts the response's errorMessage as a toast.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignDownloadCouponResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponResponse

internal suspend fun handleCouponDownload(viewModel: ForeignPlaceDetailComposeViewModel, voucher: ForeignVoucherCouponResponse.Voucher, response: Envelope<ForeignDownloadCouponResponse>) {
    if (response.data?.issued == true) {
        val event = ForeignPlaceDetailContract.UiEvent.UpdateCoupon(voucher.couponId)
        viewModel.postEvent(event)
    } else {
        // This branch also runs when data is null or issued is null, and then the toast message is
        // null.
        val effect = ForeignPlaceDetailContract.UiEffect.ShowToast(response.data?.errorMessage)
        viewModel.postEffect(effect)
    }
}

/*
 * Splits the voucher response into plain vouchers and duplication coupons. It builds a
 * CouponUiState from the two lists and the all-download flag, sends it as an UpdateCouponVoucher
 * event, then runs the caller's success callback.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponResponse
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract.UiEvent
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract.UiState.CouponUiState
import kr.solvavik.abouthere.foreign.presentation.detail.ForeignPlaceDetailContract.UiState.CouponUiState.VoucherList

internal class VoucherCouponListSuccess(
    private val viewModel: ForeignPlaceDetailComposeViewModel,
    private val success: () -> Unit,
) : suspend (ForeignVoucherCouponResponse) -> Unit {

    override suspend fun invoke(response: ForeignVoucherCouponResponse) {
        val voucherList = arrayListOf<ForeignVoucherCouponResponse.Voucher>()
        val couponList = arrayListOf<ForeignVoucherCouponResponse.Voucher>()
        // Each voucher goes into exactly one list and keeps its response order. For example, if
        // only the second of three vouchers has isDuplicationCoupon set, voucherList holds the
        // first and third and couponList holds the second.
        for(voucher in response.voucher) {
            if(voucher.isDuplicationCoupon) couponList.add(voucher) else voucherList.add(voucher)
        }

        // Each show flag follows its list's emptiness, so an empty response sets both flags to
        // false.
        viewModel.sendEvent(UiEvent.UpdateCouponVoucher(
            CouponUiState(
                isAllDownload = response.isAllDownload,
                isVoucherShow = voucherList.isNotEmpty(),
                isVoucherDupShow = couponList.isNotEmpty(),
                voucherList = VoucherList(voucherList.toPersistentList(), couponList.toPersistentList())
            ),

        ))

        // Runs only after the event has been sent; if anything earlier throws, it is skipped.
        success.invoke()
    }
}

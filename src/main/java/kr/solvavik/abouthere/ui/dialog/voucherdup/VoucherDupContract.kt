/*
 * Holds the state, events, effects and click callbacks for the voucher dialog. UiState carries the
 * display flags and two voucher lists, and UiEvent either replaces those values or targets one
 * coupon by id. UiEffect carries one-off toast messages, and OnClick bundles two callbacks built
 * through onClick.
 */
package kr.solvavik.abouthere.ui.dialog.voucherdup

import kr.solvavik.abouthere.base.remote.model.response.AffiliatesVouchersResponse
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState

class VoucherDupContract {

    /**
     * A fresh state has isAllDownload true, both show flags false and both lists empty.
     */
    data class UiState(
        val isAllDownload: Boolean = true,
        val isVoucherShow: Boolean = false,
        val isVoucherDupShow: Boolean = false,
        val voucherList: VoucherList = VoucherList()
    ): IUiState{
        data class VoucherList(
            val normalVoucherList: List<AffiliatesVouchersResponse.Voucher> = emptyList(),
            val dupVoucherList: List<AffiliatesVouchersResponse.Voucher> = emptyList(),
        )
    }

    sealed class UiEvent: IUiEvent {
        /**
         * Both show flags default to false, so a sender that omits them hides both sections.
         */
        data class UpdateCouponList(
            val isAllDownload: Boolean,
            val isVoucherShow: Boolean = false,
            val isVoucherDupShow: Boolean = false,
            val normalVoucherList: List<AffiliatesVouchersResponse.Voucher>,
            val dupVoucherList: List<AffiliatesVouchersResponse.Voucher>
        ): UiEvent()

        data class UpdateAllDownload(
            val isAllDownload: Boolean
        ): UiEvent()

        data class UpdateCoupon(
            val couponId: Long
        ): UiEvent()
    }

    sealed class UiEffect: IUiEffect {
        /**
         * msg is nullable, so a receiver must handle a missing message.
         */
        data class ShowToast(val msg: String?): UiEffect()
    }

    class OnClick {
        /**
         * Both callbacks start as no-op lambdas, so a caller may set only the ones it needs.
         */
        var onAllDownLoad: () -> Unit = {}
        var onCouponDownload: (Int, AffiliatesVouchersResponse.Voucher) -> Unit = { _, _ -> }
    }
    companion object {
        /**
         * Runs block on a new OnClick. For example, onClick { onAllDownLoad = ... } leaves
         * onCouponDownload as the no-op.
         */
        fun onClick(block: OnClick.() -> Unit): OnClick = OnClick().apply(block)
    }
}

/*
 * Writes a fetched voucher result into the first VoucherCoupon entry of the view model's detail
 * list, then runs the optional follow-up callback.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.model.external.response.VoucherTitlePriceModel
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData

internal class BenefitVoucherSuccess(
    private val model: PlaceDetailViewModel,
    private val onAfterSuccess: (() -> Unit)?,
) : (VoucherTitlePriceModel) -> Unit {
    override fun invoke(result: VoucherTitlePriceModel) {
        Logger.d("jamie QuickCouponsResponse $result")
        // With no VoucherCoupon entry, indexOfFirst gives -1, getOrNull(-1) returns null and
        // nothing changes.
        model.placeDetailModule.value?.indexOfFirst { it is PlaceDetailUiData.VoucherCoupon }?.let { index ->
            (model.placeDetailModule.value?.getOrNull(index) as? PlaceDetailUiData.VoucherCoupon)?.apply {
                voucher = result
            }
        }
        onAfterSuccess?.invoke()
    }
}

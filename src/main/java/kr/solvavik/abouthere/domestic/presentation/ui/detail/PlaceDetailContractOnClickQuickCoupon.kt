/*
 * Implements (PlaceDetailUiData.QuickCoupon) -> Unit as a private singleton whose invoke ignores
 * the coupon value and performs no action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

private object PlaceDetailContractOnClickQuickCoupon: (PlaceDetailUiData.QuickCoupon) -> Unit {
    override fun invoke(value: PlaceDetailUiData.QuickCoupon) { }
}

/*
 * Maps one paging list item to its new state when the coupon toggle changes: the coupon filter
 * item takes the new checked value, a seller card's price data takes the same flag, and any other
 * item is returned as is.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

internal fun applyCouponFilterUpdate(
    data: ForeignPlaceListUiData,
    event: ForeignPlaceListViewModel.PagingDataUpdateEvent.UpdateCouponFilter,
): ForeignPlaceListUiData = when (data) {
    is ForeignPlaceListUiData.CouponFilter -> {
        data.copy(isChecked = event.isApplyCoupon)
    }

    is ForeignPlaceListUiData.SellerCard -> {
        // A seller card with null uiData or priceUiData keeps that null, so only cards that have
        // price data change.
        data.copy(
            uiData = data.uiData?.copy(
                priceUiData = data.uiData?.priceUiData?.copy(isApplyCoupon = event.isApplyCoupon)
            ),
            appear = data.appear
        )
    }

    else -> data
}

package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

// Without an empty state, yields the coupon filter when the first item is missing, else the footer when the second is missing.
private fun ForeignPlaceListViewModel.placeListTrailingItem(
    couponFilter: ForeignPlaceListUiData?,
    footer: ForeignPlaceListUiData?,
): ForeignPlaceListUiData? {
    // The checks run in order, so when both are missing, the coupon filter is returned before the
    // footer.
    return when {
        // Uses the current coupon-applied state at call time.
        state.value.emptyUiData == null && couponFilter == null -> ForeignPlaceListUiData.CouponFilter(isApplyCoupon.value)
        state.value.emptyUiData == null && footer == null -> ForeignPlaceListUiData.Footer
        else -> null
    }
}

/** The list's separators: the coupon filter row heads the places and the footer closes them. */
internal fun getPlacesSeparatorGenerator(
    model: ForeignPlaceListViewModel
): suspend (ForeignPlaceListUiData?, ForeignPlaceListUiData?) -> ForeignPlaceListUiData? =
    { before, after -> model.placeListTrailingItem(before, after) }

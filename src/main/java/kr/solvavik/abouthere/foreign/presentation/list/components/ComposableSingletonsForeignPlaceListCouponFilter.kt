package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.Composable

// Coupon filter shown with all of its default arguments
internal val couponFilterLambda1: @Composable () -> Unit = {
    ForeignPlaceListCouponFilter()
}

/*
 * Holds a composable lambda that renders VoucherCoupon from a PlaceDetailUiData.VoucherCoupon with
 * a fixed discount label and one benefit.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal val voucherCouponLambda1: @Composable () -> Unit = {
    VoucherCoupon(
        uiData = PlaceDetailUiData.VoucherCoupon(
            maxDiscountExpression = "최대 5,000원 할인",
            benefits = persistentListOf("5,000원")
        )
    )
}

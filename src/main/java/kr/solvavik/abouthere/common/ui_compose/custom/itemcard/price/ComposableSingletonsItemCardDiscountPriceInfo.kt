/*
 * Holds one composable lambda that renders ItemCardDiscountPriceInfo with fixed sample data.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price

import androidx.compose.runtime.Composable

/**
 * The third constructor argument is passed by position as null, so that parameter must stay third
 * and nullable.
 */
object ComposableSingletonsItemCardDiscountPriceInfoKt {
    // ComposableSingletons$ItemCardDiscountPriceInfoKt.lambda-1

    internal val lambda_1: @Composable () -> Unit = {
        ItemCardDiscountPriceInfo(
            uiData = ItemCardDiscountPriceInfoUiData(
                discountRate = "30%",
                originalPrice = 50000,
                null
            )
        )
    }
}

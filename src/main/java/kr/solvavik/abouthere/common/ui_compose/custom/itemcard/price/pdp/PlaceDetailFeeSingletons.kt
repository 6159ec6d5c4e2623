/*
 * Defines a composable lambda that draws PlaceDetailFee from a fixed service-fee caption string.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.itemcard.price.pdp

import androidx.compose.runtime.Composable

internal val PlaceDetailFeeLambda1: @Composable () -> Unit = @Composable {
    PlaceDetailFee(
        uiData = PlaceDetailFeeUiData(
            serviceFee = "(서비스 수수료 12% 포함)"
        )
    )
}

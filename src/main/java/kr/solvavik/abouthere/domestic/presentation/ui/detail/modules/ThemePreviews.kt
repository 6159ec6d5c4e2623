/*
 * Holds a composable lambda that renders Theme from a PlaceDetailUiData.Theme carrying one fixed
 * title.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

internal val themeLambda1: @Composable () -> Unit = {
    Theme(
        uiData = PlaceDetailUiData.Theme(
            title = "스파/월풀 · 커플 PC 테마"
        )
    )
}

/*
 * Holds one fixed composable lambda that renders BillInfo with a BillInfo data object built from
 * two true flags.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

object ComposableSingletonsBillInfo {
    internal val lambda1: @Composable () -> Unit = {

        BillInfo(
            uiData = PlaceDetailUiData.BillInfo(true, true),
        )
    }
}

/*
 * Holds one fixed composable that renders TopNavigationILP with only a constant title passed.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.top

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTopNavigationILP {

    internal val lambda_1: @Composable () -> Unit = {
        TopNavigationILP(
            title = "객실 선택"
        )
    }
}

/*
 * Holds a composable lambda that renders RecommendNudge with no arguments passed.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable

internal val recommendNudgeLambda1: @Composable () -> Unit = {
    RecommendNudge()
}

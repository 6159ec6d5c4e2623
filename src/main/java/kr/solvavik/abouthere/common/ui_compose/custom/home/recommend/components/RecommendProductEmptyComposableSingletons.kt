package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

/**
 * Holds the single no-argument composable lambda that renders RecommendProductEmpty with a no-op
 * schemeAction, so tapping it does nothing.
 */
object RecommendProductEmptyComposableSingletons {
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProductEmpty(
            uiData = RecommendProductEmptyUiData(schemeAction = {}),
          )
      }
}

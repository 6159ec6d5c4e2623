package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

object RecommendProductImageComposableSingletons {
  /**
   * Location given as a label string; paired with lambda_2 to compare rendering with and without a
   * location label.
   */
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProductImage(
            uiData =
              RecommendProductImageUiData(
                firstImage = "",
                locationLabel = "내 위치에서 2.5km",
              ),
          )
      }

  /**
   * Same empty firstImage but a null locationLabel, the case where no location text is supplied.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
          RecommendProductImage(
            uiData =
              RecommendProductImageUiData(
                firstImage = "",
                locationLabel = null,
              ),
          )
      }
}

package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Composable

object RecommendProductImageComposableSingletons {
  /**
   * Distance given as a label string; paired with lambda_2 to compare rendering with and without a
   * distance.
   */
  internal val lambda_1: @Composable () -> Unit =
      {
          RecommendProductImage(
            data =
              RecommendProductImageUiData(
                imageUrl = "",
                distance = "내 위치에서 2.5km",
              ),
          )
      }

  /**
   * Same empty imageUrl but a null distance, the case where no distance text is supplied.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
          RecommendProductImage(
            data =
              RecommendProductImageUiData(
                imageUrl = "",
                distance = null,
              ),
          )
      }
}

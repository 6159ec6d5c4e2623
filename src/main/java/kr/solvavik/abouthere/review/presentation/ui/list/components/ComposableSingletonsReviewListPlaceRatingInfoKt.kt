/*
 * Holds one composable lambda that draws ReviewListPlaceRatingInfo at full width with a fixed 9.7
 * rating drawn from 3013 ratings.
 */
package kr.solvavik.abouthere.review.presentation.ui.list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Fixed rating-info content.
 */
internal object ComposableSingletonsReviewListPlaceRatingInfoKt {
  /**
   * It takes no inputs, so it always shows the same numbers.
   */
  internal val reviewListPlaceRatingInfoContent: @Composable () -> Unit = {
    ReviewListPlaceRatingInfo(
         modifier = Modifier.fillMaxWidth(),
         rating = 9.7f,
         ratingCount = 3013,
    )
  }
}

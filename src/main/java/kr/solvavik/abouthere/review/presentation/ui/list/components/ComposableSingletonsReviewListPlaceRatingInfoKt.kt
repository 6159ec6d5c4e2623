package kr.solvavik.abouthere.review.presentation.ui.list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Fixed rating-info content; note it passes a nonzero review count together with isReviewEmpty set
 * to true.
 */
internal object ComposableSingletonsReviewListPlaceRatingInfoKt {
  internal val reviewListPlaceRatingInfoContent: @Composable () -> Unit = {
    ReviewListPlaceRatingInfo(
         modifier = Modifier.fillMaxWidth(),
         ratingScore = 9.7f,
         reviewCount = 3013,
         isReviewEmpty = true,
    )
  }
}

/*
 * Keeps one stored composable lambda that draws the place rating with every value set to 1.
 */
package kr.solvavik.abouthere.review.presentation.ui.pdp.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsReviewPDPBTFPlaceRatingKt {

  // Sample place rating with fixed values
  internal val lambda1: @Composable () -> Unit = {
    ReviewPDPBTFPlaceRating(
      rating = 1.0,
      ratingCount = 1,
      reviewCount = 1
    )
  }
}

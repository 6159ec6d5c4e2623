/*
 * Keeps one stored composable lambda that draws the review list's more control.
 */
package kr.solvavik.abouthere.review.presentation.ui.pdp.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsReviewPDPListMoreKt {

  // "More" button with all defaults
  internal val lambda1: @Composable () -> Unit = {
    ReviewPDPListMore()
  }
}

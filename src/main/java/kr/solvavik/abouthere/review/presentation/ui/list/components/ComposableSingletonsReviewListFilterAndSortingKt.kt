/*
 * Holds one composable lambda with no inputs that draws ReviewListFilterAndSorting with fixed
 * counts (300 reviews, 100 with images), the image filter enabled but unchecked, and Recommend
 * sorting.
 */
package kr.solvavik.abouthere.review.presentation.ui.list.components

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType

internal object ComposableSingletonsReviewListFilterAndSortingKt {
  /**
   * The lambda is a val on an object, so every use shares this one instance.
   */
  internal val reviewListFilterAndSortingContent: @Composable () -> Unit = {
    ReviewListFilterAndSorting(
         reviewCount = 300,
         imageReviewCount = 100,
         imageFilterEnabled = true,
         imageFilterChecked = false,
         sortType = ReviewListSortType.Recommend(true),
    )
  }
}

/*
 * Keeps two composable item lambdas as single shared objects: one shows the empty-review
 * placeholder and one shows the seller notice. Lazy list items can reuse them without building new
 * lambdas.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.foreign.presentation.components.ForeignSellerNotice
import kr.solvavik.abouthere.review.presentation.ui.components.pdp.ReviewEmpty

internal object ForeignPlaceDetailComposableSingletons {
  internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    ReviewEmpty()
  }
  internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    ForeignSellerNotice()
  }
}

/*
 * Defines an internal handler that takes an Int and a LazyListState and uses neither.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.compose.foundation.lazy.LazyListState

internal val placeDetailContractOnListenerDisposeReviewItem: (Int, LazyListState) -> Unit = { _, _ -> }

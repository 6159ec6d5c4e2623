/*
 * Passes a review item index and its LazyListState, unchanged, to the view model's
 * onDisposeReviewItem handler.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.compose.foundation.lazy.LazyListState

internal class OnDisposeReviewItem(
    private val activity: PlaceDetailActivity,
) : (Int, LazyListState) -> Unit {
    override fun invoke(index: Int, state: LazyListState) {
        activity.viewModel.onDisposeReviewItem(index, state)
    }
}

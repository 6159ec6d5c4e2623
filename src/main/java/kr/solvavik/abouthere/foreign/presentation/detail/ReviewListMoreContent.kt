/*
 * Renders the control that opens more reviews. The reviewListMore handler is looked up at click
 * time, and the tap does nothing when that handler is null.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kr.solvavik.abouthere.review.presentation.ui.components.pdp.ReviewListMore

@Composable
internal fun LazyItemScope.ReviewListMoreContent(
    onItemClick: MutableState<ForeignPlaceDetailContract.OnClick>,
) {
    ReviewListMore(
        onClick = {
            onItemClick.value.reviewListMore?.invoke()
        }
    )
}

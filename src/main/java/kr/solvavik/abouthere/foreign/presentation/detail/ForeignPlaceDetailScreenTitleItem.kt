/*
 * Renders the place title row, passing PlaceTitle's meta and review to ForeignPlaceTitle with the
 * lookReview handler from the shared click state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignPlaceTitle

internal class ForeignPlaceDetailScreenTitleItem(
    private val uiData: ForeignPlaceDetailComposeUiData,
    private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Throws unless the data is a PlaceTitle; the smart cast then lets the call below read
        // meta and review.
        uiData as ForeignPlaceDetailComposeUiData.PlaceTitle
        ForeignPlaceTitle(
            meta = uiData.meta,
            review = uiData.review,
            onReviewClick = onItemClickState.value.lookReview
        )
    }
}

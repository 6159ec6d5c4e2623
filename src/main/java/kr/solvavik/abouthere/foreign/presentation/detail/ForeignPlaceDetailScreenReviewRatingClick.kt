/*
 * Calls the rating-summary handler, reviewRatingPDPBTF, from the shared click state at tap time;
 * null does nothing.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.runtime.MutableState

internal class ForeignPlaceDetailScreenReviewRatingClick(private val onItemClickState: MutableState<ForeignPlaceDetailContract.OnClick>) : () -> Unit {
    override fun invoke() {
        onItemClickState.value.reviewRatingPDPBTF?.invoke()
    }
}

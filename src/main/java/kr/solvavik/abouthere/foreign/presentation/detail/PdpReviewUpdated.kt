package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

/**
 * Success callback for a review update that runs an optional hook and then posts an UpdateReview
 * event carrying the review.
 */
internal class PdpReviewUpdated(
    private val onAfterSuccess: (() -> Unit)?,
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ForeignPlaceDetailComposeUiData.Review) -> Unit {
    override suspend fun invoke(review: ForeignPlaceDetailComposeUiData.Review) {
        // The hook runs before the event is posted, and a null hook is skipped.
        onAfterSuccess?.invoke()
        viewModel.postEvent(ForeignPlaceDetailContract.UiEvent.UpdateReview(review))
    }
}

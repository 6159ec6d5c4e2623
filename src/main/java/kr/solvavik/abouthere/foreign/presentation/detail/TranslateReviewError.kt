/*
 * Error callback for translating a review. It returns that review, found by its id, to the
 * DoTranslate state.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

internal class TranslateReviewError(
    private val viewModel: ForeignPlaceDetailComposeViewModel,
    private val review: ReviewItemUiData
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(errorEntity: ErrorEntity) {
        // The error is not inspected, so every failure sets the same DoTranslate state and passes
        // no title or contents.
        viewModel.applyReviewTranslateState(
            reviewId = review.review.reviewId,
            nextTranslateState = ReviewItemTranslateState.DoTranslate,
        )
    }
}

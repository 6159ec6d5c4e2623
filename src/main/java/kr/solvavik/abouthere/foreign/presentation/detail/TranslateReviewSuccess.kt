/*
 * Success callback for translating a review. It passes the translated title and content to the
 * view model and moves the review to ViewOriginal.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemForeignSupplierTranslatedDto
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

internal class TranslateReviewSuccess(
    private val viewModel: ForeignPlaceDetailComposeViewModel,
    private val review: ReviewItemUiData
) : suspend (ReviewItemForeignSupplierTranslatedDto) -> Unit {
    override suspend fun invoke(translated: ReviewItemForeignSupplierTranslatedDto) {
        // The review is found by review.review.reviewId, captured at construction. Unlike
        // TranslateReviewError, which sets DoTranslate without text, this call also supplies the
        // new text.
        viewModel.applyReviewTranslateState(
            reviewId = review.review.reviewId,
            nextTranslateState = ReviewItemTranslateState.ViewOriginal,
            title = translated.title,
            contents = translated.content,
        )
    }
}

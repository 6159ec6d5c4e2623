/*
 * Handles a failed translation by posting an UpdateReviewTranslate event that carries a copy of
 * the review with its translate state reset.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * 번역 결과 실패 처리기.
 */
internal data class TranslateReviewErrorHandler(
    private val viewModel: ReviewListViewModel,
    val review: ReviewItemUiData
) : suspend (ErrorEntity) -> Unit {
    /**
     * The error is neither inspected nor logged, so every failure takes this same path and every
     * other field of the review stays as it was.
     */
    override suspend fun invoke(error: ErrorEntity) {

        // 번역 실패 시 상태를 DoTranslate로 되돌린다.
        viewModel.postEvent(
            ReviewListContract.UiEvent.UpdateReviewTranslate(
                review.copy(translateState = ReviewItemTranslateState.DoTranslate)
            )
        )
    }
}

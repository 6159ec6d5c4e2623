/*
 * Applies a successful translation by posting an UpdateReviewTranslate event that carries a copy
 * of the review with the translated title and content filled in.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.review.domain.model.item.ReviewItemForeignSupplierTranslatedDto
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * 번역 결과 성공 처리기.
 */
internal data class TranslateReviewSuccessHandler(
    private val viewModel: ReviewListViewModel,
    val review: ReviewItemUiData
) : suspend (ReviewItemForeignSupplierTranslatedDto) -> Unit {
    /**
     * The copy sets translateState to ViewOriginal, where the failure path sets DoTranslate, and
     * the review held here is not modified because copy returns a new instance.
     */
    override suspend fun invoke(translatedResult: ReviewItemForeignSupplierTranslatedDto) {
        // 번역 결과를 적용한다.
        viewModel.postEvent(
            ReviewListContract.UiEvent.UpdateReviewTranslate(
                review.copy(
                    translateState = ReviewItemTranslateState.ViewOriginal,
                    translatedTitle = translatedResult.title,
                    translatedContent = translatedResult.content
                )
            )
        )
    }
}

/*
 * Attaches handlers to each result state of the modify request. Progress flags go to the view
 * model's setProgress, success opens the completion dialog, and an error opens the network or
 * upload-failure dialog.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto

/** 리뷰 수정 결과 상태에 진행/성공/에러 콜백 설정. */
internal class PutReviewStateConfigurator(
    private val viewModel: ReviewWriteViewModel,
) : (GcResultState<ReviewWriteDto>) -> Unit {
    /** 진행/성공/에러 분기 설정. */
    override fun invoke(state: GcResultState<ReviewWriteDto>) {
        state.setProgress(PutReviewProgressHandler(viewModel))
        state.setOnSuccess(PutReviewOnSuccess(viewModel))
        state.setOnError(PutReviewOnError(viewModel))
    }
}

/*
 * Wires a submission result state to the view model: progress changes drive the progress
 * indicator, success goes to postReviewSuccess and errors go to postReviewOnError.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto

/**
 * 리뷰 등록
 */
internal fun ReviewWriteViewModel.postReviewResult(state: GcResultState<ReviewWriteDto>) {
    state.setProgress { setProgress(it) }
    state.setOnSuccess {
        postReviewSuccess(it)
    }
    state.setOnError {
        postReviewOnError(it)
    }
}

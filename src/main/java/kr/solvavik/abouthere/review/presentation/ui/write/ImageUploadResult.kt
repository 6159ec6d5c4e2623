/*
 * Routes an upload result state to the success or failure handler, handing over the same
 * continuation so that whichever handler runs resumes it.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kotlinx.coroutines.CancellableContinuation
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteImageUploadDto
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteUploadImage

internal fun ReviewWriteViewModel.postReviewImageUploadResult(
    continuation: CancellableContinuation<List<ReviewWriteUploadImage>?>,
    state: GcResultState<ReviewWriteImageUploadDto>
) {
    // Both callbacks are registered here, and the state object decides which one fires.
    state.setOnSuccess { dto ->
        postReviewImageUploadSuccess(continuation, dto)
    }
    state.setOnError { entity ->
        postReviewImageUploadFailure(continuation, entity)
    }
}

/*
 * Handles an image upload that ended in an error. It logs the error and resumes the waiting
 * continuation with null, so the caller gets no uploaded images. It then shows either the shared
 * network error dialog or, after a tracking event, a partial upload failure dialog.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kotlinx.coroutines.CancellableContinuation
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.extension.isNetworkConnectError
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteUploadImage
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.abouthere.common.ui.R as CommonR

internal suspend fun ReviewWriteViewModel.postReviewImageUploadFailure(
    continuation: CancellableContinuation<List<ReviewWriteUploadImage>?>,
    entity: ErrorEntity
) {
    gcLogE("리뷰 이미지 업로드 실패", entity)
    // Both branches below rely on this single resume, which runs before any dialog. Resuming the
    // same CancellableContinuation a second time throws IllegalStateException.
    continuation.resumeWith(Result.success(null))

    if (entity.originalException.cause.isNetworkConnectError()) {
        setErrorDialog(entity)
    } else {
        sendGtmLogEvent(YC_AS.YC_AS_7())

        postEffect(
            ReviewWriteContract.UiEffect.OpenDialog(
                descriptionResIds = listOf(
                    R.string.review_write_some_items_upload_fail_dialog_content
                ),
                positiveButtonTextResId = CommonR.string.confirm
            )
        )
    }
}

/*
 * Turns a finished upload response into the continuation's result. If the response lists any
 * failed images, it resumes with null and opens the partial failure dialog. Otherwise it resumes
 * with the uploaded images mapped to presentation models.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kotlinx.coroutines.CancellableContinuation
import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteImageUploadDto
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.mapper.write.ReviewWriteUploadImageMapper
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteUploadImage
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.abouthere.common.ui.R as CommonR

internal suspend fun ReviewWriteViewModel.postReviewImageUploadSuccess(
    continuation: CancellableContinuation<List<ReviewWriteUploadImage>?>,
    dto: ReviewWriteImageUploadDto,
) {
    // 업로드에 실패한 이미지가 있으면 null을 반환
    if (dto.failureUploadedImages.isNotEmpty()) {
        gcLogD("리뷰 이미지 업로드 일부 실패", dto.failureUploadedImages)

        // One failed image discards the successful ones too: three succeeded and one failed still
        // yields null.
        continuation.resumeWith(Result.success(null))

        sendGtmLogEvent(YC_AS.YC_AS_7())

        postEffect(
            ReviewWriteContract.UiEffect.OpenDialog(
                descriptionResIds = listOf(
                    R.string.review_write_some_items_upload_fail_dialog_content
                ),
                positiveButtonTextResId = CommonR.string.confirm
            )
        )
    } else {
        gcLogD("리뷰 이미지 업로드 성공", dto)

        // runCatching turns a mapping exception into a failed Result, so the waiting caller gets
        // that exception instead of it escaping here. An empty success list resumes with an empty
        // list.
        continuation.resumeWith(
            Result.runCatching { dto.successUploadedImages.map { ReviewWriteUploadImageMapper.toPresentation(it) } }
        )
    }
}

/*
 * Chooses the completion dialog after a review modification succeeds, based on whether the author
 * already uses a profile image. If they do, one confirm button finishes the screen and publishes
 * Refresh. If not, the dialog suggests uploading a profile image. Its positive button runs the
 * tab-move scheme, and its negative button finishes the screen and publishes the after-dialog
 * Refresh.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.lib.gclog.gcLogD

/** 리뷰 수정 성공 시 프로필 이미지 사용 여부에 따라 완료 다이얼로그 표시. */
internal class PutReviewOnSuccess(
    private val viewModel: ReviewWriteViewModel,
) : suspend (ReviewWriteDto) -> Unit {
    /** 성공 1회 갱신. */
    override suspend fun invoke(dto: ReviewWriteDto) {
        gcLogD("리뷰 수정 성공", dto)
        if (viewModel.reviewModifyInfoResponse.review.writtenBy.isUsingProfileImage) {
            viewModel.postEffect(
                ReviewWriteContract.UiEffect.OpenDialog(
                    descriptionResIds = listOf(R.string.review_write_modify_complete_content),
                    positiveButtonTextResId = R.string.review_confirm,
                    onClickPositiveButton = PutReviewFinishAndPublish(viewModel),
                )
            )
        } else {
            // Without a profile image, this dialog has a title and two buttons. Only the negative
            // button's callback posts Finish; the positive one navigates instead.
            viewModel.postEffect(
                ReviewWriteContract.UiEffect.OpenDialog(
                    titleResId = R.string.review_write_modify_complete_title,
                    descriptionResIds = listOf(R.string.review_write_modify_recommend_upload_profile),
                    positiveButtonTextResId = R.string.review_write_upload_profile,
                    negativeButtonTextResId = R.string.review_cancel,
                    onClickPositiveButton = PutReviewOpenScheme(viewModel),
                    onClickNegativeButton = PutReviewFinishAndPublishAfterDialog(viewModel),
                )
            )
        }
    }
}

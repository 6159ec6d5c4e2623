/*
 * Handles a failed review modification. It logs the error, then branches. A connection error in
 * the original exception's cause shows the view model's error dialog. Any other failure sends a
 * GTM event and opens a one-button dialog saying some items failed to upload.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.extension.isNetworkConnectError
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.abouthere.common.ui.R as CommonUiR

/** 리뷰 수정 실패 시 네트워크 오류/일반 오류 다이얼로그. */
internal class PutReviewOnError(
    private val viewModel: ReviewWriteViewModel,
) : suspend (ErrorEntity) -> Unit {
    /** 오류 타입별 분기(네트워크·일반). */
    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE("리뷰 수정 실패", entity)
        // Checks the wrapped cause of the original exception, not the exception itself.
        if (entity.originalException.cause.isNetworkConnectError()) {
            with(viewModel) { setErrorDialog(entity) }
        } else {
            viewModel.sendGtmLogEvent(YC_AS.YC_AS_7())
            viewModel.postEffect(
                ReviewWriteContract.UiEffect.OpenDialog(
                    descriptionResIds = listOf(R.string.review_write_some_items_upload_fail_dialog_content),
                    positiveButtonTextResId = CommonUiR.string.confirm,
                )
            )
        }
    }
}

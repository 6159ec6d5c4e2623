/*
 * Handles a failed review submission by logging it. When the cause is a network connection error
 * it shows the shared error dialog; otherwise it records a tracking event and opens a dialog with
 * a confirm button.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.extension.isNetworkConnectError
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.abouthere.common.ui.R as CommonR

internal suspend fun ReviewWriteViewModel.postReviewOnError(entity: ErrorEntity) {
    gcLogE("리뷰 작성 실패", entity)
    // The check looks at the cause of the original exception, not at the exception itself.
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

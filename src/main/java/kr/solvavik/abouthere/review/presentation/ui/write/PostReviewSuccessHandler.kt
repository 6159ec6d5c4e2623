/*
 * Handles a successful review post. It logs the result, clears the saved review and sends the
 * YC_AS_6 event with the review id as a string. It then opens a completion dialog through
 * setEffect. The dialog's buttons hold lambdas that call back into the same view model, so the
 * follow-up navigation runs only when the user taps a button.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.base.gtm.event.YC_AS
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteDto
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.lib.gclog.gcLogD

internal class PostReviewSuccessHandler(
    private val viewModel : ReviewWriteViewModel
) {
    suspend operator fun invoke(dto : ReviewWriteDto) {
        gcLogD("\ub9ac\ubdf0 \uc791\uc131 \uc131\uacf5", dto)
        // The saved review is cleared before the dialog opens, so it is gone whichever button the
        // user later taps.
        viewModel.deleteSavedReview()
        viewModel.sendGtmLogEvent(YC_AS.YC_AS_6(reviewId = dto.reviewId.toString()))

        // The dialog is chosen by the user data in reviewWriteInfoResponse, which
        // ReviewWriteInfoSuccessHandler stores. Both dialogs format dto.reservedPoint into the
        // first description.
        if (viewModel.reviewWriteInfoResponse.user.isUsingProfileImage) {
            viewModel.setEffect(
                ReviewWriteContract.UiEffect.OpenDialog(
                    titleResId = R.string.review_write_upload_complete_dialog_title,
                    descriptions = listOf(ResourceContext.getString(R.string.review_write_upload_complete_dialog_content, dto.reservedPoint)),
                    positiveButtonTextResId = kr.solvavik.abouthere.common.ui.R.string.confirm,
                    onClickPositiveButton = {viewModel.navigateAfterReviewWrite()}
                )
            )
        } else {
            // Without a profile image, the dialog adds a second description and an upload-profile
            // button. That button fires a fixed ExecuteScheme effect and does not call
            // navigateAfterReviewWrite; only the cancel button does.
            viewModel.setEffect(
                ReviewWriteContract.UiEffect.OpenDialog(
                    titleResId = R.string.review_write_upload_complete_dialog_title,
                    descriptions = listOf(ResourceContext.getString(R.string.review_write_upload_complete_dialog_content, dto.reservedPoint), ResourceContext.getString(R.string.review_write_upload_complete_dialog_content2)),
                    descriptionType = GlobalDialog.TextType.TYPE9,
                    positiveButtonTextResId = R.string.review_write_upload_profile,
                    negativeButtonTextResId = R.string.review_cancel,
                    onClickPositiveButton = {viewModel.setEffect(ReviewWriteContract.UiEffect.ExecuteScheme("yeogi://navigate?actionDetail=tabMove&actionDetailParam=[index:4,shouldRootView:true]"))},
                    onClickNegativeButton = {viewModel.navigateAfterReviewWrite()}
                )
            )
        }
    }
}

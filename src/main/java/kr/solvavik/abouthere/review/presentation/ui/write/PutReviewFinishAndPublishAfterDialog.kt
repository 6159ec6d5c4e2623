/*
 * Posts Finish to close the screen, then publishes the after-dialog Refresh event. It is the
 * negative-button callback of the profile-upload dialog.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

/** 다이얼로그 취소 콜백. */
internal class PutReviewFinishAndPublishAfterDialog(
    private val viewModel: ReviewWriteViewModel,
) : () -> Unit {
    /** Finish, tryPublish RefreshAfterDialog. */
    override fun invoke() {
        viewModel.postEffect(ReviewWriteContract.UiEffect.Finish)
        viewModel.eventBus.tryPublish(PutReviewRefreshBusAfterDialog)
    }
}

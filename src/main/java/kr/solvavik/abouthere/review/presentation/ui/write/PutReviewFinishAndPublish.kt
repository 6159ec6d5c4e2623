package kr.solvavik.abouthere.review.presentation.ui.write

/** 화면 종료 후 Refresh 버스 발행. */
internal class PutReviewFinishAndPublish(
    private val viewModel: ReviewWriteViewModel,
) : () -> Unit {
    /** Finish post, tryPublish Refresh. */
    override fun invoke() {
        // Finish is posted before the refresh event, so the screen closes first and listeners then
        // reload review data.
        viewModel.postEffect(ReviewWriteContract.UiEffect.Finish)
        // tryPublish is used here, so this non-suspending callback never waits on the bus.
        viewModel.eventBus.tryPublish(PutReviewRefreshBus)
    }
}

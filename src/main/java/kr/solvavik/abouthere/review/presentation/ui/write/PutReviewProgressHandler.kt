package kr.solvavik.abouthere.review.presentation.ui.write

/** 리뷰 수정 중 진행 상태 표시. */
internal class PutReviewProgressHandler(
    private val viewModel: ReviewWriteViewModel,
) : (Boolean) -> Unit {
    /** true면 로딩 표시·false면 해제. */
    override fun invoke(isProgress: Boolean) {
        // Forwards the flag unchanged, so loading starts and stops exactly when the result state
        // reports progress.
        with(viewModel) { setProgress(isProgress) }
    }
}

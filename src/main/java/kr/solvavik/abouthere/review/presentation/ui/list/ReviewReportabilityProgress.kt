package kr.solvavik.abouthere.review.presentation.ui.list

/**
 * 신고 가능여부 조회 중 진행상태 표시
 */
internal class ReviewReportabilityProgress(
    private val viewModel: ReviewListViewModel,
) : (Boolean) -> Unit {

    /**
     * isProgress true shows progress and false hides it.
     */
    override fun invoke(isProgress: Boolean) {
        with(viewModel) { viewModel.setProgress(isProgress) }
    }
}

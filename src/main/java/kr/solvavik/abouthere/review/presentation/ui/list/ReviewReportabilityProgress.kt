package kr.solvavik.abouthere.review.presentation.ui.list

/**
 * 신고 가능여부 조회 중 진행상태 표시
 */
internal class ReviewReportabilityProgress(
    private val viewModel: ReviewListViewModel,
) : (Boolean) -> Unit {

    /**
     * p1 true shows progress and false hides it.
     */
    override fun invoke(p1: Boolean) {
        with(viewModel) { viewModel.setProgress(p1) }
    }
}

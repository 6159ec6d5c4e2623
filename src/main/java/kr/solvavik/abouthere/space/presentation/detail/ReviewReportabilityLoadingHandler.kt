package kr.solvavik.abouthere.space.presentation.detail

/**
 * 리뷰 신고 가능 여부 조회 로딩 상태 전파 핸들러: 로딩을 화면 로딩으로 보낸다.
 */
internal class ReviewReportabilityLoadingHandler(
    private val viewModel: SpaceDetailViewModel,
) : (Boolean) -> Unit {
    /**
     * Uses the same screen loading as the PDP loads, so these calls affect one shared indicator.
     */
    override fun invoke(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }
}

package kr.solvavik.abouthere.foreign.presentation.detail

/**
 * 숙소 상세 리뷰 더보기 숨기기 api 프로그래스
 */
internal class HideReviewProgress(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : (Boolean) -> Unit {

    /**
     * Passes the view model as the progress owner along with the on/off flag.
     */
    override fun invoke(isLoading: Boolean) {
        viewModel.setProgress(viewModel, isLoading)
    }
}

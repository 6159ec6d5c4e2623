package kr.solvavik.abouthere.domestic.presentation.ui.detail

/**
 * 리뷰 숨김 요청 중 진행 표시 여부를 뷰모델에 반영한다.
 */
internal class ReviewHideProgressSetter(
    private val viewModel: PlaceDetailViewModel,
) : (Boolean) -> Unit {
    /**
     * The flag is forwarded unchanged, so callers must send false to hide the progress indicator.
     */
    override fun invoke(show: Boolean) {
        with(viewModel) { setProgress(show) }
    }
}

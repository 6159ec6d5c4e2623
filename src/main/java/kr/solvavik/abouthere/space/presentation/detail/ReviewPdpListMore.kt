package kr.solvavik.abouthere.space.presentation.detail

class ReviewPdpListMore(
    private val viewModel: SpaceDetailViewModel
) {
    /**
     * Asks the UI to open the full review list for this place.
     */
    suspend operator fun invoke() {
        viewModel.apply {
            mutableUiFlow.emit(UiFlow.ReviewListMore(placeUid))
        }
    }
}

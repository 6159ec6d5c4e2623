package kr.solvavik.abouthere.space.presentation.detail

/**
 * PLACE PDP 로드 로딩 상태 전파 핸들러: 로딩을 화면 로딩으로 보낸다.
 */
internal class PlaceDetailLoadingHandler(
    private val viewModel: SpaceDetailViewModel,
) : (Boolean) -> Unit {
    /**
     * Passes both true and false through unchanged, so each show needs a matching hide.
     */
    override fun invoke(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }
}

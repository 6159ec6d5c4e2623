package kr.solvavik.abouthere.space.presentation.detail

/**
 * CELL PDP 로드의 로딩 상태 전파 핸들러.
 */
internal class CellDetailLoadingHandler(
    private val viewModel: SpaceDetailViewModel,
) : (Boolean) -> Unit {
    /**
     * Passes both true and false through unchanged, so each show needs a matching hide.
     */
    override fun invoke(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }
}

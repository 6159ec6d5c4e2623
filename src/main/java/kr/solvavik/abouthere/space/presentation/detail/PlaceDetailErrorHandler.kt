package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * PLACE PDP 로드 실패 핸들러: 에러를 처리하고, 넘겨준 콜백에서 화면 종료를 요청한다.
 */
internal class PlaceDetailErrorHandler(
    private val viewModel: SpaceDetailViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * The callback handed to handlePlaceDetailError closes the screen, and it is not treated as a
     * back press.
     */
    override suspend fun invoke(error: ErrorEntity) {
        viewModel.setError(error) {
            viewModel.finish(isDialog = false)
        }
    }
}

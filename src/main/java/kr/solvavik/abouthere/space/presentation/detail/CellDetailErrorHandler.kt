package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * CELL PDP 로드 실패 핸들러: 공통 [setError] 로 에러를 처리한다.
 */
internal class CellDetailErrorHandler(
    private val viewModel: SpaceDetailViewModel,
) : suspend (ErrorEntity) -> Unit {
    /**
     * Unlike the PLACE error handler, this never finishes the screen; the error only goes to
     * setError.
     */
    override suspend fun invoke(error: ErrorEntity) {
        viewModel.setError(error)
    }
}

package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.permission.PermissionKind

/**
 * 숙소 전화 걸기 권한 처리 후 뷰모델에 후속 처리를 요청한다.
 */
internal class OnCallHousePermissionHandler(
    private val viewModel: PlaceDetailViewModel,
) : suspend (PermissionKind) -> Unit {
    /**
     * The permission kind is ignored, so every kind leads to the same follow-up request.
     */
    override suspend fun invoke(kind: PermissionKind) {
        viewModel.requestFullHouseState()
    }
}

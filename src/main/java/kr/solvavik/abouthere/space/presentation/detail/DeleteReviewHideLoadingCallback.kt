package kr.solvavik.abouthere.space.presentation.detail

/** 리뷰 숨김 삭제 API 호출 로딩 */
private class DeleteReviewHideLoadingCallback(
    private val model: SpaceDetailViewModel,
) : (Boolean) -> Unit by(model::showLoading)

package kr.solvavik.abouthere.space.presentation.detail

/** 내 리뷰 삭제 API 호출 로딩 */
private class DeleteMyReviewLoadingCallback(
    private val model: SpaceDetailViewModel,
) : (Boolean) -> Unit by(model::showLoading)

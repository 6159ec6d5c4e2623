package kr.solvavik.abouthere.review.presentation.ui.write

/** 아무 동작도 하지 않는 기본 OnClick 설정 */
object ReviewWriteScreenNoOpOnClick : (ReviewWriteContract.OnClick) -> Unit {
    /**
     * Ignores the contract entirely, so nothing is registered or triggered.
     */
    override fun invoke(onClick: ReviewWriteContract.OnClick) {}
}

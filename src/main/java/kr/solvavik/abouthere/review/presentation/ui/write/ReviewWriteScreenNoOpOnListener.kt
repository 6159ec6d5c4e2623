package kr.solvavik.abouthere.review.presentation.ui.write

/** 아무 동작도 하지 않는 기본 OnListener 설정 */
object ReviewWriteScreenNoOpOnListener : (ReviewWriteContract.OnListener) -> Unit {
    /**
     * Ignores the contract entirely, so no listener is ever set up.
     */
    override fun invoke(onListener: ReviewWriteContract.OnListener) {}
}

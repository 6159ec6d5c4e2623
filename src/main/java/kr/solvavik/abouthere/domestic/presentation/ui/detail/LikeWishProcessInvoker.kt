package kr.solvavik.abouthere.domestic.presentation.ui.detail

/**
 * 전달받은 찜 처리 로직을 실행한다.
 */
internal class LikeWishProcessInvoker(
    private val wishProcess: () -> Unit,
) : () -> Unit {
    /**
     * This runs the given wish logic exactly once per call, with no condition or check of its own.
     */
    override fun invoke() {
        wishProcess()
    }
}

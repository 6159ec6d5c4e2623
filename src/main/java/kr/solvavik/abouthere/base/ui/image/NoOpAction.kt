package kr.solvavik.abouthere.base.ui.image

/**
 * 아무것도 하지 않는 빈 콜백입니다.
 */

object NoOpAction : () -> Unit {
    /**
     * Used where a callback is required but nothing should happen.
     */
    override fun invoke() {}
}

package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.eventbus.Bus

/**
 * 리뷰 새로고침 버스 이벤트를 제공한다.
 */
internal object ReviewRefreshBusProvider : () -> Bus {
    /**
     * This always returns the same review refresh bus, with nothing created per call.
     */
    override fun invoke(): Bus = Bus.Yeogi.Review.Refresh
}

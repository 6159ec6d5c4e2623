package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.base.eventbus.Bus

/** 리뷰 새로고침 버스 이벤트 생성. */
internal object PutReviewRefreshBus : () -> Bus {
    /** 항상 동일 Bus 인스턴스 반환. */
    override fun invoke(): Bus = Bus.Yeogi.Review.Refresh
}

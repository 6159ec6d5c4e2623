package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.base.eventbus.Bus

/** 다이얼로그 후 갱신용 Refresh 버스. */
internal object PutReviewRefreshBusAfterDialog : () -> Bus {
    /** Refresh Bus 반환. */
    override fun invoke(): Bus = Bus.Yeogi.Review.Refresh
}

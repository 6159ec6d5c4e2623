/*
 * Auto-logout popup events: load, plus log-in and cancel button clicks, each tagged with
 * ServiceType.YG.name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class IntroEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    object Load : IntroEvent()

    object ClickLogInlBtn : IntroEvent()
    object ClickCancelBtn : IntroEvent()

    companion object {
        const val PAGE_NAME = "popup/auto_logout"

        const val ITEM_LOG_IN_BTN = "log_in_btn"
        /**
         * cancel_btn is the same string CouponEvent uses for its cancel button.
         */
        const val ITEM_CANCEL_BTN = "cancel_btn"

    }
}

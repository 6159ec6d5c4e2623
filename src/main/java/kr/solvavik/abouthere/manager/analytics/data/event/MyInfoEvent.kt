/*
 * Defines the analytics events for the my_info page and its two withdrawal step pages, with page,
 * section, item and meta strings in the companion. Every case is an object, so no event carries
 * data and one shared instance serves each log.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class MyInfoEvent : AnalyticsLogEvent(ServiceType.YG.name) {

    object Load : MyInfoEvent()
    object LoadSignOut : MyInfoEvent()
    object LoadSignOutReason : MyInfoEvent()
    object LogoutClick : MyInfoEvent()
    object UserOutClick : MyInfoEvent()

    companion object {
        const val PAGE_NAME = "my_info"
        const val PAGE_NAME_WITHDRAW_STEP_1 = "withdrawal_step1"
        const val PAGE_NAME_WITHDRAW_STEP_2 = "withdrawal_step2"

        const val SECTION_BTM_BTN = "btm_btn_sec"

        const val ITEM_LOGOUT = "log_out_btn"
        const val ITEM_USER_OUT = "user_out_btn"

        const val META_MY = "my"
    }
}

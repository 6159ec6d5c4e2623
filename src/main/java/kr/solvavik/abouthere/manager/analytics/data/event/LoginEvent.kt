/*
 * Base for login analytics events: fixes the service type to ServiceType.YG.name and holds page
 * names for login, email login and four reset-password steps, plus button labels.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

/**
 * Being abstract rather than sealed, it can have subclasses in other files, as EmailLoginEvent
 * does.
 */
abstract class LoginEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    companion object {
        const val PAGE_NAME = "login"
        const val PAGE_NAME_EMAIL = "login/email"
        const val PAGE_NAME_RESET_PWD1 = "login/reset_pw_step1"
        const val PAGE_NAME_RESET_PWD2 = "login/reset_pw_step2"
        const val PAGE_NAME_RESET_PWD3 = "login/reset_pw_step3"
        const val PAGE_NAME_RESET_PWD4 = "login/reset_pw_step4"

        const val ITEM_SELECT_HP = "select_hp_btn"
        const val ITEM_SELECT_EMAIL = "select_email_btn"
        const val ITEM_CONFIRM = "confirm_btn"
        const val ITEM_BACK = "back_btn"
        const val ITEM_SIGN_UP_BUSINESS = "signup_business_btn"
    }
}

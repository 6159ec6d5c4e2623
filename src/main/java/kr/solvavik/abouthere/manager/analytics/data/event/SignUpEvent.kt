/*
 * Defines singleton sign-up events, all tagged with ServiceType.YG's name and carrying no data.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class SignUpEvent: AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        /**
         * There are four page names for five events, so this companion alone does not pair each
         * event with a page.
         */
        const val PAGE_NAME_AGREEMENT = "signup/agreement"
        const val PAGE_NAME_COMPLETE = "signup/complete"
        const val PAGE_NAME_IDENTITY = "signup/identity"
        const val PAGE_NAME_INFORMATION= "signup/input_information"
    }

    object Agreement: SignUpEvent()
    object InputInformation: SignUpEvent()
    object InputPhone: SignUpEvent()
    object Complete: SignUpEvent()
    object CompleteCoupon: SignUpEvent()
}

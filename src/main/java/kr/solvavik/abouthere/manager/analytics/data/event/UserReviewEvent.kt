/*
 * Defines the single analytics event for the user's reviews page, a Load object logged under
 * PAGE_NAME with ServiceType.YG.name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class UserReviewEvent private constructor() : AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        const val PAGE_NAME = "my_reviews"
    }

    object Load : UserReviewEvent()
}

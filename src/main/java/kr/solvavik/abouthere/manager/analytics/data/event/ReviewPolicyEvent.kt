/*
 * Defines page-load events for two review policy pages, tagged with ServiceType.YG's name, and the
 * companion holds their page paths.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class ReviewPolicyEvent: AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        const val PAGE_NAME_MGT = "detail/acm/all_reviews/mgt_policy"
        const val PAGE_NAME_POINT = "detail/acm/all_reviews/point_policy"
    }

    /**
     * Singletons carry no data, so every load logs the same shared instance.
     */
    object MgtPolicyLoad: ReviewPolicyEvent()
    object PointPolicyLoad: ReviewPolicyEvent()
}

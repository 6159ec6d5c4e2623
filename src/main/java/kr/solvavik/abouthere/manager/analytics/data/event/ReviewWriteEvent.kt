/*
 * Review writing page analytics: a sealed hierarchy with only a load event, and its page name.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.seltara.report.types.ServiceType

sealed class ReviewWriteEvent: AnalyticsLogEvent(ServiceType.YG.name) {

    companion object {
        const val PAGE_NAME = "write_review"
    }

    object Load: ReviewWriteEvent() // 리뷰 쓰기

}

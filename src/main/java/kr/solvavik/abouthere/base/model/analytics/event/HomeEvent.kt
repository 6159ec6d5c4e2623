/*
 * Defines the home-screen analytics events as subclasses of one sealed type, each tagged with the
 * YG service name and optionally carrying exhibit report data.
 */
package kr.solvavik.abouthere.base.model.analytics.event

import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.base.model.external.response.Hackle
import kr.seltara.report.types.ServiceType

sealed class HomeEvent(val reportData: ExhibitReportData? = null) : AnalyticsLogEvent(ServiceType.YG.name) {
    companion object {
        const val PAGE_NAME = "home"
    }


    // 홈 진입
    class Load(val lat: Double?, val lon: Double?, val itemValue: ItemValue, val hackle: Hackle? = null) : HomeEvent()

    class RecentClick()

    /**
     * The passed data becomes the inherited reportData, whereas Load always leaves it null.
     */
    class AnchorViewClick(private val headerValue: ExhibitReportData?) : HomeEvent(headerValue)

    // 홈 컴포넌트 클릭
    class HomeComponentClick(reportData: ExhibitReportData?) : HomeEvent(reportData)

}

/*
 * Stores a schedule chosen in the web view as a BUILDING calendar entry for the WebView page with
 * its person count, then calls loadJsSchedule except on planning web views.
 */
package kr.solvavik.abouthere.base.webview

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.isPlanningWebView
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

internal suspend fun GCWebActivity.saveDomesticCalendar(
    newSchedule: Schedule,
    personModel: FilterPersonModel
) {
    // This runs first, so loadJsSchedule is reached only after this suspend call returns.
    roomCalendarUseCase.insertCalendar(
        CalendarData(
            ServiceType.BUILDING,
            Page.WebView,
            newSchedule,
            personModel.count
        )
    )

    // 기획전 웹뷰의 경우 연동 대상이 아님
    if (!webRandingModel.isPlanningWebView()) {
        loadJsSchedule()
    }
}

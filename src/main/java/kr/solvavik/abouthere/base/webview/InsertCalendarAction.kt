/*
 * Runs as a suspend block that is given a CoroutineScope. It builds a CalendarData from the new
 * schedule and the person model's count, tagged with the BUILDING service type and the WebView
 * page. It then hands that CalendarData to the fragment's roomCalendarUseCase for insertion.
 */
package kr.solvavik.abouthere.base.webview

import kotlinx.coroutines.CoroutineScope
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

internal class InsertCalendarAction(
    private val fragment: GCWebFragment,
    private val newSchedule: Schedule,
    private val personModel: FilterPersonModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.roomCalendarUseCase.insertCalendar(
            CalendarData(
                ServiceType.BUILDING,
                Page.WebView,
                newSchedule,
                personModel.count
            )
        )
    }
}

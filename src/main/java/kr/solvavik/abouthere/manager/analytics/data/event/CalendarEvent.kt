/*
 * Defines the closed set of calendar-screen analytics events, each tagged with ServiceType.YG.name
 * as its service type, plus the page, section and item strings that label them.
 */
package kr.solvavik.abouthere.manager.analytics.data.event

import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.seltara.report.types.ServiceType

sealed class CalendarEvent : AnalyticsLogEvent(serviceType = ServiceType.YG.name) {
    object Load : CalendarEvent()
    object ClickCalendar : CalendarEvent()
    /**
     * Only this event carries data: the chosen schedule and the people count.
     */
    class ClickConfirm(val schedule: Schedule, val people: Int) : CalendarEvent()
    object ClickPeople : CalendarEvent()

    companion object {
        const val PAGE_NAME = "calendar"

        // 섹션
        const val SECTION_HEADER = "header_sec"
        const val SECTION_BTM = "btm_btn_sec"

        // Item Btn
        const val ITEM_SET = "set_btn"
        const val ITEM_PEOPLE = "people_btn"
        const val ITEM_CALENDAR = "calendar_btn"

    }
}

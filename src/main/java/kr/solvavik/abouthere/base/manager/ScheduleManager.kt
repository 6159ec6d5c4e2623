/*
 * Keeps one schedule per page as a MutableStateFlow in a map, and creates an empty Schedule flow
 * the first time a page is asked for. getSchedule gives readers a read-only StateFlow.
 * updateCalendar emits into the existing flow, so its collectors see the change. setCalendar and
 * the isClear option instead swap in a new flow that earlier collectors never see.
 */
package kr.solvavik.abouthere.base.manager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.solvavik.abouthere.common.calendar.isSameDate
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogD
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleManager @Inject constructor(){
    private val scheduleMap = HashMap<Page, MutableStateFlow<Schedule>>()
    /**
     * With isClear true, the page's flow is replaced by a new empty one even when a flow is
     * already there.
     */
    private fun getOrCreateScheduleFlow(page: Page, isClear: Boolean = false): MutableStateFlow<Schedule> {
        if (!scheduleMap.containsKey(page) || isClear) {
            scheduleMap[page] = MutableStateFlow(Schedule())
        }
        gcLogD("page: $page", "isClear: $isClear", "scheduleMap value: ${scheduleMap[page]}")
        // This is non-null because the branch above adds an entry for any missing page.
        return scheduleMap[page]!!
    }
    fun clearAllCalendars() {
        gcLogD()
        scheduleMap.clear()
    }

    suspend fun clearSchedule(page: Page) {
        gcLogD("page: $page")
        // The call goes through updateCalendar, so its same-date skip also applies to the empty
        // Schedule.
        updateCalendar(page, Schedule())
    }

    /**
     * 해당 페이지의 클라이언트에서 관리되는 기간 StateFlow 전달
     */
    fun getSchedule(page: Page, isClear: Boolean = false): StateFlow<Schedule> {
        gcLogD("page: $page")
        return getOrCreateScheduleFlow(page, isClear).asStateFlow()
    }

    /**
     * 해당 페이지의 클라이언트에서 관리되는 기간정보 전달
     */
    fun getScheduleValue(page: Page) : Schedule {
        gcLogD("page: $page")
        return getOrCreateScheduleFlow(page).value
    }

    fun setCalendar(page: Page, schedule: Schedule) {
        // This replaces the flow object instead of emitting, so StateFlows already handed out keep
        // the old value.
        scheduleMap[page] = MutableStateFlow(schedule)
        gcLogD("page: $page", "schedule: $schedule", "scheduleMap value: ${scheduleMap[page]}")
    }

    suspend fun updateCalendar(page: Page, schedule: Schedule) {
        gcLogD("page: $page", "schedule: $schedule")
        // getSchedule creates an empty flow when the page has none, so the first comparison is
        // against Schedule().
        val curSchedule = getSchedule(page).value
        if(isSameDate(curSchedule.start, schedule.start) && isSameDate(curSchedule.end, schedule.end) && page != Page.BlackList && page != Page.EliteCategory && page != Page.Category && page != Page.Search) return    //날짜가 같으면 갱신하지 않음, 카테고리 관련 페이지는 예외
        getOrCreateScheduleFlow(page).emit(schedule)
    }
}

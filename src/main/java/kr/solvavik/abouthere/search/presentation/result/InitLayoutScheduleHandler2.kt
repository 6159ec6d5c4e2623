/*
 * Callback that builds a building-service search CalendarData from the chosen schedule and person
 * count and hands it to the fragment's calendar use case.
 */
package kr.solvavik.abouthere.search.presentation.result

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page

internal class InitLayoutScheduleHandler2(
    private val fragment: SearchResultFragment
) : (Schedule?, FilterPersonModel) -> Unit {
    override fun invoke(schedule: Schedule?, personModel: FilterPersonModel) {
        // The insert runs in the fragment's lifecycle scope, so it is cancelled if that lifecycle
        // is destroyed first.
        fragment.lifecycleScope.launch {
            // A null schedule is passed through unchanged.
            val calendarData = CalendarData(
                ServiceType.BUILDING,
                Page.Search,
                schedule,
                personModel.count
            )

            fragment.roomCalendarUseCase.insertCalendar(calendarData)
        }
    }
}

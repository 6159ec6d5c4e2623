package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

/**
 * Picks the schedule a search runs with: the user's selection when there is one, else the
 * schedule the screen opened with; a selection that starts before today falls back as well.
 * Returns a copy, so callers may change it freely.
 */
object SearchDateUseCase {
    fun getSelectCompletedSchedule(savedSchedule: Schedule?, schedule: Schedule): Schedule {
        val today = Schedule().start
        val picked = savedSchedule?.takeIf { DateUtils.getBetweenCalendar(it.start, today) <= 0 } ?: schedule
        return picked.clone()
    }
}

/*
 * Feeds taps to GCCalendarState one by one after initCalendar. It checks the current selection and
 * the selected status of each March cell in the state's month list.
 */
package kr.solvavik.abouthere.common.calendar.ui

import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Compose calendar's selection as its view hands taps to it: a start, then an end, the nights
 * between marked, and a tap on a day that cannot be sold ignored.
 */
@RunWith(RobolectricTestRunner::class)
class GCCalendarStateTest {

    private fun march(day: Int): Calendar = Calendar.getInstance().apply {
        // clear() drops the time fields, so two calls for the same day compare equal.
        clear()
        set(2026, Calendar.MARCH, day)
    }

    private fun GCCalendarState.marchDay(day: Int) =
        monthList.months.first { it.month == 3 }.days.first { it.day == day }

    @Test
    fun tapsPickStartThenEndAndAPastDayIsIgnored() {
        val state = GCCalendarState()
        state.initCalendar(GCCalendarUiData(serverDate = march(2), startDate = march(2)))

        // Day 1 comes before the server date, day 2, so the tap leaves no start.
        state.onSetCalendarRange(march(1))
        assertNull(state.currentCalendarData?.start)

        state.onSetCalendarRange(march(10))
        assertEquals(DayUiData.SelectedStatus.SINGLE, state.marchDay(10).selectedStatus)

        // A later second tap closes the range: days 10 and 12 become START and END, and day 11
        // between them becomes MID.
        state.onSetCalendarRange(march(12))
        assertEquals(march(10), state.currentCalendarData!!.start)
        assertEquals(march(12), state.currentCalendarData!!.end)
        assertEquals(DayUiData.SelectedStatus.START, state.marchDay(10).selectedStatus)
        assertEquals(DayUiData.SelectedStatus.MID, state.marchDay(11).selectedStatus)
        assertEquals(DayUiData.SelectedStatus.END, state.marchDay(12).selectedStatus)

        // Once a range is closed, a further tap begins a new selection with no end.
        state.onSetCalendarRange(march(20))
        assertEquals(march(20), state.currentCalendarData!!.start)
        assertNull(state.currentCalendarData!!.end)
    }
}

package kr.solvavik.abouthere.common.calendar.model.internal

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The calendar's date rules: how a stay's start and end follow the select mode.
 */
class ScheduleTest {

    private fun day(year: Int, month: Int, date: Int, hour: Int = 12): Calendar =
        Calendar.getInstance().apply {
            clear()
            set(year, month - 1, date, hour, 0)
        }

    private fun Calendar.ymd() = "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DATE)}"

    @Test
    fun multiModeStartsAsOneNightAndCountsNightsBetweenDates() {
        val schedule = Schedule(day(2026, 3, 30))
        assertEquals("2026-3-31", schedule.end!!.ymd())
        assertEquals(1, schedule.betweenDay)

        // 23:00 to 01:00 across a month end is one calendar day, not a 24-hour span.
        schedule.setDate(day(2026, 3, 31, hour = 23), day(2026, 4, 3, hour = 1))
        assertEquals(3, schedule.betweenDay)
        assertEquals(listOf("2026-3-31", "2026-4-1", "2026-4-2", "2026-4-3"), schedule.getCalendars().map { it.ymd() })
    }

    @Test
    fun endOnOrBeforeStartBecomesTheNewStart() {
        val schedule = Schedule(day(2026, 5, 10))
        val earlier = day(2026, 5, 8)

        schedule.end = earlier

        // A check-out picked before the check-in restarts the selection from that day.
        assertSame(earlier, schedule.start)
        assertNull(schedule.end)
        assertEquals(0, schedule.betweenDay)
        assertEquals(listOf("2026-5-8"), schedule.getCalendars().map { it.ymd() })
    }

    @Test
    fun singleModeHasNoEndAndOneDay() {
        val schedule = Schedule(day(2026, 5, 10), SelectMode.SINGLE)
        assertNull(schedule.end)
        assertEquals(0, schedule.betweenDay)

        schedule.end = day(2026, 5, 12)

        assertEquals("2026-5-12", schedule.start.ymd())
        assertNull(schedule.end)
        assertEquals(listOf("2026-5-12"), schedule.getCalendars().map { it.ymd() })
    }
}

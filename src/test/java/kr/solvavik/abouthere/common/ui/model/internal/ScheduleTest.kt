/*
 * Checks Schedule's date rules using calendars built on fixed March dates. A new MULTI schedule
 * ends the next day. setEndDate either extends the range or, for a date before check-in, restarts
 * it. getValidServerSchedule compares the schedule against the time handed to ServerTime.
 */
package kr.solvavik.abouthere.common.ui.model.internal

import java.util.Calendar
import kr.solvavik.abouthere.common.ui.ServerTime
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stay schedule the calendars hand around: check-out follows check-in, and a schedule that has
 * fallen into the past is replaced by one starting on the server's today.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    /**
     * clear() first wipes the current time's minutes, seconds and milliseconds, so calendars
     * differ only in the given day and hour.
     */
    private fun march(day: Int, hour: Int = 12): Calendar = Calendar.getInstance().apply {
        clear()
        set(2026, Calendar.MARCH, day, hour, 0)
    }

    private fun Calendar?.day() = this?.get(Calendar.DATE)

    @Test
    fun checkOutBeforeCheckInMovesCheckInAndTheRangeListsEveryNight() {
        val schedule = Schedule(march(5), SelectMode.MULTI)
        assertEquals(6, schedule.end.day())

        schedule.setEndDate(march(8))
        assertEquals(listOf(5, 6, 7, 8), schedule.getCalendars().map { it.day() })

        // Day 3 is before check-in day 5, so it becomes the new check-in and the end is cleared.
        schedule.setEndDate(march(3))
        assertEquals(3, schedule.start.day())
        assertNull(schedule.end)
    }

    @Test
    fun aPastScheduleIsReplacedFromTheServerDate() {
        ServerTime.setServerTime(march(10).timeInMillis)

        val past = Schedule(march(5), SelectMode.MULTI).getValidServerSchedule()
        assertEquals(10, past.start.day())
        assertEquals(11, past.end.day())

        val future = Schedule(march(12), SelectMode.MULTI)
        assertSame(future, future.getValidServerSchedule())
    }
}

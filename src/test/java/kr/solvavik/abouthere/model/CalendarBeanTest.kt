package kr.solvavik.abouthere.model

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarBeanTest {

    private fun day(d: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, d) }

    @Test
    fun aNewStayIsOneNightAndASameDayRangeSendsTheNextDayAsCheckOut() {
        val bean = CalendarBean(day(31))
        assertEquals("2026-12-31", bean.getCalendarToString(0))
        assertEquals("2027-01-01", bean.getCalendarToString(1))
        assertEquals(1, bean.betweenDay)

        bean.setDate(1, day(31))
        assertEquals(0, bean.betweenDay)
        assertEquals("2027-01-01", bean.nextEndDay)
    }
}

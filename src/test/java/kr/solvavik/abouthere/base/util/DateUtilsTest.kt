package kr.solvavik.abouthere.base.util

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The minutes between two times count the time of day, not only the days.
 */
@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {

    @Test
    fun minutesBetween_countTheTimeOfDay() {
        assertEquals(90, DateUtils.getBetweenMinute(DateTime(2024, 5, 1, 10, 0), DateTime(2024, 5, 1, 11, 30)))
        assertEquals(5, DateUtils.getBetweenMinute(DateTime(2024, 5, 1, 23, 58), DateTime(2024, 5, 2, 0, 3)))
    }
}

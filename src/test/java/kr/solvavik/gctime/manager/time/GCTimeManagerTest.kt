/*
 * Checks the shared clock in GCTimeManager after setServerTime. The millisecond getter and two of
 * its calendars return the time that was set, serverDateTime sits three hours earlier, and the
 * seconds value is the millis divided by 1000. validRange is checked on second values at both
 * sides of its lower edge and on a millisecond value.
 */
package kr.solvavik.gctime.manager.time

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GCTimeManagerTest {

    @Test
    fun serverTimeDrivesTheGcClockAndTheBusinessDayStartsAtThree() {
        val serverTime = 1_714_500_000_000L // 2024-05-01 03:00 KST
        GCTimeManager.setServerTime(serverTime)

        assertEquals(serverTime, GCTimeManager.getGCTimeMillis())
        assertEquals(serverTime, GCTimeManager.gcTimeCalendar.timeInMillis)
        assertEquals(serverTime, GCTimeManager.serverDateOnTime.timeInMillis)
        // 3 * 60 * 60 * 1000 is 10_800_000 ms, three hours before the set time.
        assertEquals(serverTime - 3 * 60 * 60 * 1000L, GCTimeManager.serverDateTime.timeInMillis)
        // 1_714_500_000_000 / 1000 = 1_714_500_000.
        assertEquals(1_714_500_000L, GCTimeManager.getServerTimeSec())

        GCTimeManager.setServerTime(999L)
        // 999 ms is under one second, so the whole-second value is 0.
        assertEquals(0L, GCTimeManager.getServerTimeSec())
    }

    @Test
    fun validRangeAcceptsSecondsFrom2020To2128() {
        assertTrue(GCTimeManager.validRange(1_600_000_000L))
        assertTrue(GCTimeManager.validRange(5_000_000_000L))
        // One below 1_600_000_000 is rejected, so that is the lowest accepted value.
        assertFalse(GCTimeManager.validRange(1_599_999_999L))
        // Milliseconds are out of range.
        assertFalse(GCTimeManager.validRange(1_700_000_000_000L))
    }
}

/*
 * Turns a pair of check-in and check-out strings holding epoch milliseconds into a Schedule,
 * returning null when either is missing or cannot be parsed.
 */
package kr.solvavik.abouthere.base.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogE

object ScheduleUtil {

    fun convertToSchedule(checkIn: String?, checkOut: String?): Schedule? {

        if(checkIn.isNullOrEmpty() || checkOut.isNullOrEmpty()) return null

        return try {
            Schedule().apply {
                start = GCTimeManager.deviceTimeCalendar.apply { timeInMillis = checkIn.toLong() }
                end = GCTimeManager.deviceTimeCalendar.apply { timeInMillis = checkOut.toLong() }
            }
        } catch (e: Exception) {
            // A non-numeric value such as "abc" makes toLong throw, so the error is logged and
            // sent to Crashlytics; other throwables are only logged.
            e.gcLogE()
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        } catch (e: Throwable) {
            e.gcLogE()
            null
        }
    }
}

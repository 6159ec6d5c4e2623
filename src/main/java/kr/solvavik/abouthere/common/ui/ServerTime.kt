/*
 * Keeps an app-wide server clock value and a debug flag in companion-object state, so static calls
 * work without an instance. Constructing the injected singleton loads the flag from default shared
 * preferences. serverTime starts at the device clock and changes only through setServerTime. Both
 * getters turn that stored value into a Calendar for Locale.KOREA, and one of them shifts it three
 * hours back.
 */
package kr.solvavik.abouthere.common.ui

import android.content.Context
import android.util.Log

import androidx.preference.PreferenceManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kr.solvavik.abouthere.common.ui.util.DateUtils

import org.joda.time.DateTime

@Singleton
class ServerTime @Inject constructor(
    @ApplicationContext context: Context
) {

    init {
        // Overwrites any value already set through setChangedDebugServerTime, falling back to
        // false when the key is absent.
        PreferenceManager.getDefaultSharedPreferences(context)?.run {
            changedDebugServerTime = getBoolean(PREF_CHANGE_DEBUG_SERVERTIME, false)
        }
    }

    companion object {

        /**
         * Set from the device clock when the companion first loads. It does not advance by itself,
         * so repeated reads return the same instant until setServerTime is called.
         */
        private var serverTime: Long = Calendar.getInstance(Locale.KOREA).timeInMillis

        private var changedDebugServerTime: Boolean = false

        /**
         * Subtracts three hours before converting and logs the result. For example, a stored 10:00
         * gives 07:00, and 01:00 gives 22:00 of the previous day.
         */
        fun getServerDateTime(): Calendar {
            var calendar = DateTime(getServerTime()).minusHours(3).toCalendar(Locale.KOREA)
            Log.d("yeogi.log", "servertime: " + DateUtils.convertCalendarToString(calendar, "yyyy-MM-dd HH:mm:ss"))
            return calendar
        }

        /**
         * Same as getServerDateTime but with no shift.
         */
        fun getServerDateOnTime(): Calendar {
            var calendar = DateTime(getServerTime()).toCalendar(Locale.KOREA)
            Log.d("yeogi.log", "servertime(on time): " + DateUtils.convertCalendarToString(calendar, "yyyy-MM-dd HH:mm:ss"))
            return calendar
        }

        fun getServerTime(): Long {
            return serverTime
        }

        fun setServerTime(newTime: Long) {
            serverTime = newTime
        }
        fun isChangedDebugServerTime(): Boolean {
            return changedDebugServerTime
        }

        /**
         * Changes only the in-memory flag; the preference read in init is not written.
         */
        fun setChangedDebugServerTime(changed: Boolean) {
            changedDebugServerTime = changed
        }

        const val PREF_CHANGE_DEBUG_SERVERTIME = "pref_change_debug_servertime"

    }
}

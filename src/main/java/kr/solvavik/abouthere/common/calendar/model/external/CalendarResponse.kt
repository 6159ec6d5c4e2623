/*
 * Serializable wrapper around a list of calendar dates that can pick out the holidays among them.
 */
package kr.solvavik.abouthere.common.calendar.model.external

import androidx.annotation.Keep

import java.io.Serializable
import java.util.Locale

import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.ui.calendar.Holiday

@Keep
data class CalendarResponse(
    val items: List<CalendarDate>?
): Serializable{
    /**
     * 휴일인 날짜만 [Holiday] 목록으로 변환
     */
    fun getHolidays(): List<Holiday>? {
        // Returns null when items is null; entries whose holiday flag is null or false are
        // dropped.
        return items
            ?.filter { it.holiday == true }
            ?.map { Holiday(it.date?.toCalendar(Locale.KOREA), null) }
    }
}

/*
 * Declares the calendar operations: building String keys for days, streaming calendar data with or
 * without a place id, fetching prices, and turning server date lists into keyed maps and UI data
 * for both the CalendarUiData and GC calendar types.
 */
package kr.solvavik.abouthere.base.domain

import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarUiData
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.ui.calendar.Holiday
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import org.joda.time.DateTime

interface ICalendarUseCase {

    /**
     * The two getKey overloads accept either a java.util.Calendar or a Joda DateTime and return a
     * String key for that day.
     */
    fun getKey(dayCalendar: Calendar) : String

    fun getKey(day: DateTime) : String

    fun invoke() : Flow<CalendarData>

    fun invoke(placeId : Int) : Flow<CalendarData>

    fun getCalendarData() : Flow<GCCalendarData>

    fun getCalendarData(placeId : Int) : Flow<GCCalendarData>

    /**
     * checkIn may be null, and isShowPrice has no default here.
     */
    fun getCalendarData(placeId: Int, isShowPrice: Boolean, checkIn: String?): Flow<GCCalendarData>

    /**
     * The flow can emit null in place of a price response.
     */
    fun getCalendarPrice(placeId: Int, checkIn: String?, personCount: Int): Flow<CalendarPriceResponse?>

    /**
     * Two createServerData overloads exist: this one takes Joda DateTimes, the next takes
     * CalendarDates plus a count and start date.
     */
    fun createServerData(dateInfo: List<DateTime>?): HashMap<String, CalendarDate>

    fun createCalendarUiData(saleDays: List<DateTime>, calendarType: CalendarType): CalendarUiData

    /**
     * isPDP defaults to false, so callers that leave it out get the non-PDP variant.
     */
    fun createServerData(
        dateInfo: List<CalendarDate>?,
        maxCount: Int,
        startDate: Calendar,
        isPDP: Boolean = false,
    ) : HashMap<String, CalendarDate>

    fun createCalendarUiData(holidays: List<CalendarDate>?, isShowCancelLine: Boolean = false, isPDP: Boolean = false) : CalendarUiData

    fun createGCCalendarUiData(saleDays: List<DateTime>, calendarType: GCCalendarType): GCCalendarUiData

    /**
     * Every flag after holidays defaults to false.
     */
    fun createGCCalendarUiData(holidays: List<CalendarDate>?, isShowCancelLine: Boolean = false, isPDP: Boolean = false, isShowPrice: Boolean = false): GCCalendarUiData

    fun convertDateToHoliday(holidays: List<CalendarDate>?) : List<Holiday>?

}

/*
 * Declares calendar operations that build calendar data streams, turn a server response or a list
 * of dates into UI data, and make string keys for days. The operations come in two parallel
 * families: one yields CalendarData and CalendarUiData, the other the GC-prefixed types.
 */
package kr.solvavik.abouthere.base.domain

import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarUiData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import org.joda.time.DateTime

interface ISpaceCalendarUseCase {

    /**
     * Operator form, so an instance can be called like a function; maxCount may be null.
     */
    operator fun invoke(maxCount: Int?): Flow<CalendarData>

    fun getCalendarData(maxCount: Int?): Flow<GCCalendarData>

    fun createCalendarUiData(
        response : CalendarResponse,
        isSalesData : Boolean = false,
        isShowCancelLine : Boolean = true,
        isPDP : Boolean = false,
        maxCount: Int?,
    ) : CalendarUiData

    fun createCalendarPDP(
        list: List<DateTime>,
        maxCount: Int?,
    ): Flow<CalendarData>

    /**
     * The two overloads take either a Joda DateTime or a java.util Calendar day.
     */
    fun getKey(day : DateTime) : String
    fun getKey(dayCalendar: Calendar) : String

    /**
     * Unlike the other builders, maxCount here is non-null, while dateInfo may be null.
     */
    fun createServerData(
        dateInfo: List<CalendarDate>?,
        maxCount : Int,
        startDate: Calendar,
        isPDP : Boolean = false,
    ) : HashMap<String, CalendarDate>

    fun createGCCalendarUiData(
        response : CalendarResponse,
        isSalesData : Boolean = false,
        isShowCancelLine : Boolean = true,
        isPDP : Boolean = false,
        maxCount: Int?,
    ) : GCCalendarUiData

    fun createGCCalendarPDP(
        list: List<DateTime>,
        maxCount: Int?,
    ): Flow<GCCalendarData>
}

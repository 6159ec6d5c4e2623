/*
 * Turns the repository's calendar response into calendar UI models. Each flow reads
 * repository.getCalendar() and maps every GCResult to a matching Loading, Success or Error state.
 * On success it builds the model in createGCCalendarUiData, or in the deprecated
 * createCalendarUiData. That builder collects holidays keyed by year-month-day strings and, when
 * sales data is requested, a day map from createServerData. The PDP variants replace the response
 * items with a caller-given list of dates, marking each as a holiday only when the response holds
 * a holiday item with an equal date.
 */
package kr.solvavik.abouthere.space.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarUiData
import kr.solvavik.abouthere.common.ui.calendar.Holiday
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.space.domain.repository.SpaceRepository
import kr.solvavik.gctime.manager.time.GCTimeManager
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType

/**
 * Keeps no mutable state, so every model is rebuilt from the response, the app config and the
 * server time at the moment of the call.
 */
@StabilityInferred(parameters = 0)
class SpaceCalendarUseCase @Inject constructor(
    private val repository: SpaceRepository,
    @BaseQualifier private val appConfig: IAppConfig
) : ISpaceCalendarUseCase {

    @Deprecated("Compose 캘린더 변경되어 사용할 일이 없음")
    @FlowPreview
    override operator fun invoke(maxCount: Int?): Flow<CalendarData> = repository.getCalendar().calendarDataMap { response ->
        createCalendarUiData(response, maxCount = maxCount)
    }


    @Deprecated("Compose 캘린더 변경되어 사용할 일이 없음")
    override fun createCalendarUiData(response: CalendarResponse, isSalesData: Boolean, isShowCancelLine: Boolean, isPDP : Boolean, maxCount: Int?): CalendarUiData {
        // Only items flagged holiday with a non-null date are kept. Two items with the same day
        // key overwrite each other, so the later one wins.
        val holidays = hashMapOf<String, Holiday>().apply {
            response.items.orEmpty().filter { it.holiday == true }.forEach {
                it.date?.let { date -> put(getKey(date), Holiday(date.toCalendar(Locale.KOREA), null)) }
            }
        }

        // Start date and server date are both read from the same server-time property, so the
        // model gets the same moment for both fields.
        val startDate = GCTimeManager.serverDateOnTime
        val endDate = GCTimeManager.serverDateOnTime
        //시작 날짜
        val calendarStartDate = startDate
        //종료 날짜
        val calendarEndDate = endDate
        //최대 조회가능 일주
        val maxCount = maxCount ?: appConfig.maxCalendarCount()
        //데이터 처리
        val data = CalendarUiData(
            serverDate = calendarEndDate,
            startDate = calendarStartDate,
            maxDay = maxCount,
            serverData = if(isSalesData) createServerData(response.items, maxCount, startDate, isPDP) else null,
            holidays = holidays,
            isShowCancelLine = isShowCancelLine,
            range = appConfig.consecutiveDays()
        )
        return data
    }

    @Deprecated("Compose 캘린더 변경되어 사용할 일이 없음")
    @FlowPreview
    override fun createCalendarPDP(list: List<DateTime>, maxCount: Int?): Flow<CalendarData> = repository.getCalendar().calendarDataMap { response ->

        val holidays = response.items?.filter { it.holiday == true }
        // Uses Joda DateTime equality, which compares instant and chronology. A holiday on the
        // same day but at a different time of day is therefore not matched.
        val newList = list.map {
            CalendarDate(
                date = it,
                holiday = holidays?.filter { response -> response.date == it }.orEmpty().any()
            )
        }

        // Passing isPDP true makes createServerData key exactly these dates. An empty list then
        // gives an empty map instead of generated days.
        createCalendarUiData(
            CalendarResponse(items = newList),
            isSalesData = true,
            isShowCancelLine = true,
            isPDP = true,
            maxCount = maxCount
        )
    }

    /**
     * Relies on the interface defaults for the sales, cancel-line and PDP flags.
     */
    override fun getCalendarData(maxCount: Int?): Flow<GCCalendarData> = repository.getCalendar().map { response ->
        when(response) {
            is GCResult.Loading -> GCCalendarData.Loading(response.value)
            is GCResult.Success -> response.data.let { data ->
                if(data !is CalendarResponse) {
                    // A Success whose data is null or not a CalendarResponse is reported as Error
                    // instead of throwing.
                    GCCalendarData.Error
                } else {
                    GCCalendarData.Success(
                        data = createGCCalendarUiData(data, maxCount = maxCount)
                    )
                }
            }
            is GCResult.Error -> GCCalendarData.Error
        }
    }

    /**
     * Builds the same holidays, dates and server data as createCalendarUiData, but as
     * GCCalendarUiData for the current calendar state.
     */
    override fun createGCCalendarUiData(response: CalendarResponse, isSalesData: Boolean, isShowCancelLine: Boolean, isPDP: Boolean, maxCount: Int?): GCCalendarUiData {
        val holidays = hashMapOf<String, Holiday>().apply {
            response.items.orEmpty().filter { it.holiday == true }.forEach {
                it.date?.let { date -> put(getKey(date), Holiday(date.toCalendar(Locale.KOREA), null)) }
            }
        }

        val startDate = GCTimeManager.serverDateOnTime
        val endDate = GCTimeManager.serverDateOnTime
        //시작 날짜
        val calendarStartDate = startDate
        //종료 날짜
        val calendarEndDate = endDate
        //최대 조회가능 일주
        val maxCount = maxCount ?: appConfig.maxCalendarCount()
        //데이터 처리
        val data = GCCalendarUiData(
            serverDate = calendarEndDate,
            startDate = calendarStartDate,
            maxDay = maxCount,
            serverData = if(isSalesData) createServerData(response.items, maxCount, startDate, isPDP) else null,
            holidays = holidays,
            isShowCancelLine = isShowCancelLine,
            range = appConfig.consecutiveDays()
        )
        return data
    }

    override fun createGCCalendarPDP(list: List<DateTime>, maxCount: Int?): Flow<GCCalendarData> = repository.getCalendar().map { response ->
        when(response) {
            is GCResult.Loading -> GCCalendarData.Loading(response.value)
            is GCResult.Success -> response.data.let { data ->
                if(data !is CalendarResponse) {
                    GCCalendarData.Error
                } else {
                    // A null items list leaves holidays null, and the orEmpty below then marks
                    // every given date as not a holiday.
                    val holidays = data.items?.filter { it.holiday == true }

                    val newList = list.map {
                        CalendarDate(
                            date = it,
                            holiday = holidays?.filter { response -> response.date == it }.orEmpty().any()
                        )
                    }

                    // Forces sales data, the cancel line and PDP mode, so the server data is keyed
                    // exactly by the dates given in the list.
                    val result = createGCCalendarUiData(
                        CalendarResponse(items = newList),
                        isSalesData = true,
                        isShowCancelLine = true,
                        isPDP = true,
                        maxCount = maxCount
                    )
                    GCCalendarData.Success(
                        data = result
                    )
                }
            }
            is GCResult.Error -> GCCalendarData.Error
        }
    }


    /**
     * Builds the day key used by both the holiday map and the server-data map, so the two maps can
     * be matched by the same string.
     */
    override fun getKey(dayCalendar: Calendar): String {
        val year = dayCalendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so month index 2 with day 5 becomes month part 03 and
        // day part 05. Locale.US keeps the digits ASCII.
        val month = String.format(Locale.US, "%02d", dayCalendar[Calendar.MONTH] + 1)
        val day = String.format(Locale.US, "%02d", dayCalendar[Calendar.DAY_OF_MONTH])

        return "$year" + month + day
    }

    /**
     * Gives the same key format as the Calendar overload. Joda's monthOfYear already counts from
     * 1, so no offset is added.
     */
    override fun getKey(day: DateTime): String {
        val year = day[DateTimeFieldType.year()]
        val month = String.format(Locale.US, "%02d", day[DateTimeFieldType.monthOfYear()])
        val dayOfMonth = String.format(Locale.US, "%02d", day[DateTimeFieldType.dayOfMonth()])

        return year.toString() + month + dayOfMonth
    }


    /**
     * When items are given, or in PDP mode, the map holds exactly those items by day key, and
     * items without a date are dropped. Otherwise it fills maxCount + 1 consecutive days from
     * startDate, since the range 0..maxCount is inclusive: a maxCount of 3 gives four days.
     */
    override fun createServerData(dateInfo: List<CalendarDate>?, maxCount: Int, startDate: Calendar, isPDP : Boolean): HashMap<String, CalendarDate> {
        val dataMap = hashMapOf<String, CalendarDate>()

        if(dateInfo.isNullOrEmpty().not() || isPDP) {
            //상품 정보가 유무 처리
            dateInfo?.forEach {
                it.date?.let { date ->
                    dataMap[getKey(date)] = it
                }
            }
        } else {
            // Cloning keeps the loop's day-by-day advance from moving the caller's start date.
            val calender: Calendar = startDate.clone() as Calendar

            //최대 조회가능 일주만큼 처리
            for (i in 0..maxCount) {
                //달력에 내용을 넣을 객체 생성

                CalendarDate(DateTime(calender.timeInMillis)).let { data ->
                    data.date?.let { date->
                        dataMap[getKey(date)] = data
                    }
                }

                // Adding to DATE carries over month and year ends, so the generated keys stay
                // consecutive.
                calender.add(Calendar.DATE, 1)
            }
        }
        return dataMap
    }

    /**
     * calendarData Map 변환
     */
    private fun Flow<GCResult<CalendarResponse>>.calendarDataMap(block: suspend (CalendarResponse) -> CalendarUiData) = map { response ->
        when(response) {
            is GCResult.Loading -> CalendarData.Loading(response.value)
            is GCResult.Success -> response.data?.run {
                // Null response data falls through the elvis to Error, so the block only runs on a
                // present response.
                CalendarData.Success(
                    data = block.invoke(this)
                )
            } ?: CalendarData.Error
            is GCResult.Error -> CalendarData.Error
        }
    }
}

/*
 * Turns repository flows for a foreign-stay calendar and its guest and room filters into UI-ready
 * results, keeping the repository's loading and error states and treating a success with no data
 * as an error. Both calendar entry points pass through buildUiData, which builds a yyyyMMdd-keyed
 * holiday map and, for the product-detail calendar only, a map of per-day server data with the
 * same keys. The filter getters wrap each payload in its count model. getScheduleLayout maps
 * module types from the server to schedule view components.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.ui.calendar.Holiday
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.foreign.domain.repository.ForeignCalendarRepository
import kr.solvavik.abouthere.foreign.model.data.ForeignCalendarModuleType
import kr.solvavik.abouthere.foreign.model.internal.CountAdultModel
import kr.solvavik.abouthere.foreign.model.internal.CountChildModel
import kr.solvavik.abouthere.foreign.model.internal.CountRoomModel
import kr.solvavik.abouthere.foreign.model.response.CheckoutFilterResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignCalendarScheduleResponse
import kr.solvavik.abouthere.foreign.model.ui.CalendarScheduleComponentUiData
import kr.solvavik.gctime.manager.time.GCTimeManager
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType

internal class ForeignCalendarUseCase @Inject constructor(
    private val repository: ForeignCalendarRepository,
    @BaseQualifier private val appConfig: IAppConfig,
) {
    /**
     * Product-detail calendar: the only path that sets isShowCancelLine and isPDP, so it is the
     * only one whose UI data carries per-day server data.
     */
    operator fun invoke(
        placeId: Long
    ): Flow<CalendarData> {
        return repository.getProductDetailCalendar(
            placeId = placeId
        ).map { result ->
            when(result) {
                is GCResult.Error -> CalendarData.Error
                is GCResult.Loading -> CalendarData.Loading
                is GCResult.Success -> {
                    // A success whose data is null becomes CalendarData.Error rather than an empty
                    // calendar.
                    result.data?.let {
                        CalendarData.Success(
                            buildUiData(
                                holidays = it.items,
                                isShowCancelLine = true,
                                isPDP = true
                            )
                        )
                    }?: CalendarData.Error
                }
            }
         }
    }

    /**
     * General calendar: cancel lines stay off, so serverData is null. A null calendarMaxCount
     * later falls back to the app config, while consecutiveDay is passed through even when null.
     */
    operator fun invoke(
        calendarMaxCount: Int?,
        consecutiveDay: Int?,
        type: GCCalendarType
    ): Flow<CalendarData> {
        return repository.getCalendar().map { it ->
            when(it) {
                is GCResult.Error -> CalendarData.Error
                is GCResult.Loading -> CalendarData.Loading
                is GCResult.Success -> {
                    it.data?.let { data->
                        CalendarData.Success(
                            buildUiData(
                                holidays = data.items,
                                type = type,
                                maxCount = calendarMaxCount,
                                consecutiveDay = consecutiveDay
                            )
                        )
                    }?: CalendarData.Error
                }
            }
        }
    }

    /**
     * getRoomCount, getAdultCount and getChildCount share one shape: Error and Loading are rebuilt
     * around the same payload, and a null success body becomes an Error made from a
     * NullPointerException through errorHandling.
     */
    fun getRoomCount(
        page: Page
    ): Flow<GCResult<CountRoomModel>> {
        return repository.getRoomFilter(
            pageType = page.type
        ).map { result ->
            when(result) {
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
                is GCResult.Success -> {
                    result.data?.let {
                        GCResult.Success(CountRoomModel(it))
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }
            }
        }
    }

    fun getAdultCount(
        page: Page
    ): Flow<GCResult<CountAdultModel>> {
        return repository.getAdultFilter(
            pageType = page.type
        ).map { result ->
            when(result) {
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
                is GCResult.Success -> {
                    result.data?.let {
                        GCResult.Success(CountAdultModel(it))
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }
            }
        }
    }

    fun getChildCount(
        page: Page
    ): Flow<GCResult<CountChildModel>> {
        return repository.getChildFilter(
            pageType = page.type
        ).map { result ->
            when(result) {
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
                is GCResult.Success -> {
                    result.data?.let {
                        GCResult.Success(CountChildModel(it))
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }
            }
        }
    }

    /**
     * Passed through unchanged, so callers must handle a null response inside Success themselves.
     */
    fun getCheckoutFilter(
        page: Page
    ): Flow<GCResult<CheckoutFilterResponse?>>{
        return repository.getCheckoutFilter(page.type)
    }

    fun getScheduleLayout(): Flow<GCResult<List<CalendarScheduleComponentUiData>>> {
        return repository.getScheduleLayout().map { result ->
            when(result) {
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
                is GCResult.Success -> {
                    result.data?.let {
                        GCResult.Success(it.toScheduleComponents())
                    } ?: GCResult.Error(NullPointerException().errorHandling())
                }
            }
        }
    }

    /**
     * A null item list gives an empty list. Any module type not matched below, including null,
     * becomes Empty, so the list keeps one entry per server item.
     */
    private fun ForeignCalendarScheduleResponse.toScheduleComponents(): List<CalendarScheduleComponentUiData> {
        return items?.map { item ->
            when(item.moduleType) {
                ForeignCalendarModuleType.ADULT_COUNT -> CalendarScheduleComponentUiData.AdultCountView
                ForeignCalendarModuleType.ROOM_COUNT -> CalendarScheduleComponentUiData.RoomCountView
                ForeignCalendarModuleType.CHILD_COUNT -> CalendarScheduleComponentUiData.ChildCountView
                ForeignCalendarModuleType.CHILDREN_INFO -> CalendarScheduleComponentUiData.ChildrenView
                ForeignCalendarModuleType.NOTICE_TEXT -> CalendarScheduleComponentUiData.NoticeTextView
                else -> CalendarScheduleComponentUiData.Empty
            }
        } ?: listOf()
    }

    // region build data
    private fun buildUiData(
        holidays: List<CalendarDate>?,
        isShowCancelLine: Boolean = false,
        isPDP: Boolean = false,
        type: GCCalendarType = GCCalendarType.BlueSky(),
        maxCount: Int? = appConfig.maxCalendarCount(),
        consecutiveDay: Int? = appConfig.consecutiveDays(),
        startDate: Calendar = GCTimeManager.serverDateTime,

        ): GCCalendarUiData {
        // Keys come from formatCalendarKey, so they match the yyyyMMdd keys of buildDateKeyMap. If
        // two holidays fall on the same day, the later one replaces the earlier.
        val holidayMap = HashMap<String, Holiday>()
        filterHolidays(holidays)?.forEach { holidayMap[formatCalendarKey(it.date)] = it }
        // The serverData map always starts at GCTimeManager.serverDateTime and spans
        // appConfig.maxCalendarCount(), whatever the startDate and maxCount arguments are.
        return GCCalendarUiData(
            maxDay = maxCount ?: appConfig.maxCalendarCount(),
            holidays = holidayMap,
            range = consecutiveDay,
            serverData = if (isShowCancelLine) buildDateKeyMap(
                dateInfo = holidays,
                maxCount = appConfig.maxCalendarCount(),
                startDate = GCTimeManager.serverDateTime,
                isPDP = isPDP
            ) else null,
            serverDate = GCTimeManager.serverDateTime,
            startDate = startDate,
            calendarType = type,
            isShowCancelLine = isShowCancelLine,
        )
    }

    /**
     * `== true` drops entries whose holiday flag is null as well as false. Dates are converted
     * with the Korean locale, and the Holiday's second field is left null.
     */
    private fun filterHolidays(holidays: List<CalendarDate>?): List<Holiday>? {
        return holidays?.filter {
            it.holiday == true
        }?.map { calendarDate ->
            Holiday(calendarDate.date?.toCalendar(Locale.KOREA), null)
        }
    }
    /**
     * Returns a yyyyMMdd-keyed map of calendar dates. When isPDP is true and no dates arrive, the
     * result is an empty map.
     */
    private fun buildDateKeyMap(
        dateInfo: List<CalendarDate>?,
        maxCount: Int,
        startDate: Calendar,
        isPDP : Boolean
    ): HashMap<String, CalendarDate> {
        return HashMap<String, CalendarDate>().apply {
            // Without date info (outside the product detail page), fill maxCount + 1 days from startDate
            if (dateInfo.isNullOrEmpty() && !isPDP) {
                // Cloned because add() below mutates the Calendar in place.
                val startDateCopy = startDate.clone() as Calendar

                // The range is inclusive, so maxCount 2 gives three keys: the start day and the
                // next two days.
                for (x in 0..maxCount) {
                    val calendarDate = CalendarDate(
                        date = DateTime(startDateCopy.timeInMillis)
                    )
                    calendarDate.date?.let { put(formatDateTimeKey(it), calendarDate) }
                    startDateCopy.add(Calendar.DATE, 1)
                }
                // Inside the inline apply block, this returns the filled map from buildDateKeyMap
                // and skips the dateInfo loop below.
                return this
            }
            // Entries without a date are skipped, and a later entry for the same day overwrites an
            // earlier one.
            dateInfo?.forEach { calendarDate ->
                calendarDate.date?.let { put(formatDateTimeKey(it), calendarDate) }
            }
        }
    }
    /**
     * Joda's monthOfYear is 1-based, so no offset is needed. Month 3 and day 7 become "03" and
     * "07" after the year.
     */
    private fun formatDateTimeKey(day: DateTime): String {
        return day.get(DateTimeFieldType.year()).toString() +
                "%02d".format(day.get(DateTimeFieldType.monthOfYear())) +
                "%02d".format(day.get(DateTimeFieldType.dayOfMonth()))
    }

    private fun formatCalendarKey(
        dayCalendar: Calendar
    ): String {
        // The leading "" makes the + operators build a string. Calendar.MONTH is zero-based, hence
        // the +1: month field 0 becomes "01", and day 7 becomes "07".
        return "" +
                dayCalendar[Calendar.YEAR] +
                "%02d".format(dayCalendar[Calendar.MONTH] + 1) +
                "%02d".format(dayCalendar[Calendar.DAY_OF_MONTH])
    }
    // endregion


    sealed class CalendarData {
        /**
         * Loading and Error carry no data, so each is a single shared object. Only Success holds
         * the built calendar UI data.
         */
        object Loading: CalendarData()
        object Error: CalendarData()
        class Success(
            val data: GCCalendarUiData
        ): CalendarData()
    }
}

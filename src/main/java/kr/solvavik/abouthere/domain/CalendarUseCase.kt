/*
 * Turns repository calendar results into calendar UI models, and turns price results into a lookup
 * map. Each flow method maps the repository's GCResult stream: Loading and Error pass straight
 * through, and Success is cast to CalendarResponse, with a failed cast reported as Error.
 * Successful items go to createCalendarUiData or createGCCalendarUiData. Those builders read the
 * current time from GCTimeManager and limits from AppMarketingInfo, and index holidays and per-day
 * server data by the yyyyMMdd strings from getKey. Both getKey overloads must therefore produce
 * identical keys for the same day.
 */
package kr.solvavik.abouthere.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.common.calendar.model.external.CalendarResponse
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarData
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarUiData
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.ui.calendar.Holiday
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarUiData
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.gctime.manager.time.GCTimeManager
import kr.solvavik.lib.gclog.gcLogD
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import java.util.Calendar
import java.util.Locale

/**
 * Holds no state besides the injected V5Repository, so every call builds fresh maps from the
 * latest server or device time.
 */
class CalendarUseCase @Inject constructor(private val calendarRepository: V5Repository) : ICalendarUseCase {

    @Deprecated("Compose 캘린더 변경되어 사용할 일이 없음")
    override operator fun invoke(): Flow<CalendarData> = calendarRepository.getCalendar().map { result ->
        when (result) {
            is GCResult.Loading -> CalendarData.Loading(result.value)
            is GCResult.Error -> CalendarData.Error
            is GCResult.Success -> {
                // data를 -> UI data로 Result.Sucess로 치환
                val data = result.data as? CalendarResponse
                // A Success whose payload is not a CalendarResponse becomes Error instead of
                // throwing, so callers see one failure shape.
                if(data != null){
                    CalendarData.Success(createCalendarUiData(data.items))
                }else{
                    CalendarData.Error
                }
            }
        }
    }

    @Deprecated("Compose 캘린더 변경되어 사용할 일이 없음")
    override operator fun invoke(placeId: Int) =
        calendarRepository.getProductDetailCalendar(placeId).map { result ->
            when (result) {
                is GCResult.Loading -> CalendarData.Loading(result.value)
                is GCResult.Error -> CalendarData.Error
                is GCResult.Success -> {
                    val data = result.data as? CalendarResponse
                    if(data != null){
                        // Both flags are true here: server data is built because the cancel line
                        // is shown, and isPDP stops an empty item list from being replaced by a
                        // generated day range.
                        CalendarData.Success(createCalendarUiData(data.items, true, true))
                    }else{
                        CalendarData.Error
                    }
                }
            }
        }

    /**
     * Mirrors the deprecated invoke() but emits GCCalendarData, passing only the items so the
     * builder's remaining parameters take their declared defaults.
     */
    override fun getCalendarData() : Flow<GCCalendarData> = calendarRepository.getCalendar().map { result ->
        when (result) {
            is GCResult.Loading -> GCCalendarData.Loading(result.value)
            is GCResult.Error -> GCCalendarData.Error
            is GCResult.Success -> {
                // data를 -> UI data로 Result.Sucess로 치환
                val data = result.data as? CalendarResponse
                if(data != null){
                    GCCalendarData.Success(createGCCalendarUiData(data.items))
                }else{
                    GCCalendarData.Error
                }
            }
        }
    }

    override fun getCalendarData(placeId: Int) =
        calendarRepository.getProductDetailCalendar(placeId).map { result ->
            when (result) {
                is GCResult.Loading -> GCCalendarData.Loading(result.value)
                is GCResult.Error -> GCCalendarData.Error
                is GCResult.Success -> {
                    val data = result.data as? CalendarResponse
                    if(data != null){
                        GCCalendarData.Success(createGCCalendarUiData(data.items, true, true))
                    }else{
                        GCCalendarData.Error
                    }
                }
            }
        }

    /**
     * isShowPrice is forwarded into the built model; the surrounding flow mapping is the same as
     * the overload without it.
     */
    override fun getCalendarData(placeId: Int, isShowPrice:Boolean, checkIn:String?): Flow<GCCalendarData> {
        gcLogD("getProductDetailCalendar placeId:$placeId, $isShowPrice, $checkIn")
        return calendarRepository.getProductDetailCalendar(placeId).map { result ->
            when (result) {
                is GCResult.Loading -> GCCalendarData.Loading(result.value)
                is GCResult.Error -> GCCalendarData.Error
                is GCResult.Success -> {
                    val data = result.data as? CalendarResponse
                    if(data != null){
                        GCCalendarData.Success(createGCCalendarUiData(data.items, true, true, isShowPrice))
                    }else{
                        GCCalendarData.Error
                    }
                }
            }
        }
    }

    /**
     * Loading emissions are dropped, so collectors only receive settled results. An Error fails
     * the safe cast and arrives as null, so null covers both failure and a missing payload.
     */
    override fun getCalendarPrice(placeId: Int, checkIn: String?, personCount: Int):Flow<CalendarPriceResponse?> {
        return calendarRepository.getProductDetailCalendarPrice(placeId, checkIn, personCount)
            .filterNot { it is GCResult.Loading }
            .map {
                val data = (it as? GCResult.Success)?.data

                data
            }
    }

    /**
     * Returns null when the response or its item list is null; otherwise it maps checkInDate to
     * roundDiscountPrice. For example, items (A, "10000"), (null, "5000") and (B, null) give only
     * {A="10000"}. If a check-in date repeats, the later entry overwrites the earlier one.
     */
    fun getPrice(data: CalendarPriceResponse?): Map<String, String>? {
        return if (data?.items == null) null
        else HashMap<String, String>().apply {
            data.items?.forEach {
                // return@forEach skips only the current item, so one incomplete entry does not
                // stop the rest from being collected.
                val year = it.checkInDate ?: return@forEach
                val price = it.roundDiscountPrice ?: return@forEach
                put(year,price)
            }
        }
    }


    @Deprecated("Compose 캘린더 변경되어 사용할 일이 없음")
    override fun createCalendarUiData(
        holidays: List<CalendarDate>?,
        isShowCancelLine: Boolean,
        isPDP: Boolean
    ): CalendarUiData {
        // map is used only for its side effect of filling the holiday table. Because keys come
        // from getKey, two holidays on the same day collapse to the last one.
        return HashMap<String, Holiday>().also { hashMap ->
            convertDateToHoliday(holidays)?.map { hashMap[getKey(it.date)] = it }
        }.let { holidayHashMap ->
            CalendarUiData(
                serverDate = GCTimeManager.serverDateTime,
                startDate = GCTimeManager.serverDateTime,
                maxDay = AppMarketingInfo.maxCalendarCount,
                serverData = if (isShowCancelLine) createServerData(holidays, AppMarketingInfo.maxCalendarCount, GCTimeManager.serverDateTime, isPDP) else null,
                holidays = holidayHashMap,
                isShowCancelLine = isShowCancelLine,
                range = AppMarketingInfo.consecutiveDays
            )
        }
    }

    override fun createGCCalendarUiData(
        holidays: List<CalendarDate>?,
        isShowCancelLine: Boolean,
        isPDP: Boolean,
        isShowPrice: Boolean,
    ): GCCalendarUiData {
        return HashMap<String, Holiday>().also { hashMap ->
            convertDateToHoliday(holidays)?.map { hashMap[getKey(it.date)] = it }
        }.let { holidayHashMap ->
            GCCalendarUiData(
                serverDate = GCTimeManager.serverDateTime,
                startDate = GCTimeManager.serverDateTime,
                maxDay = AppMarketingInfo.maxCalendarCount,
                serverData = if (isShowCancelLine) createServerData(holidays, AppMarketingInfo.maxCalendarCount, GCTimeManager.serverDateTime, isPDP) else null,
                holidays = holidayHashMap,
                isShowCancelLine = isShowCancelLine,
                range = AppMarketingInfo.consecutiveDays,
                isShowPrice = isShowPrice,
            )
        }
    }

    /**
     * saleDays must be non-empty, because last() throws NoSuchElementException on an empty list.
     * The last element is taken as the final sale day, and maxDay is the DateUtils span plus 1, so
     * a span of 29 gives 30. The start date prefers device time when it is available and falls
     * back to server time.
     */
    @Deprecated("Compose 캘린더 변경되어 사용할 일이 없음")
    override fun createCalendarUiData(
        saleDays: List<DateTime>,
        calendarType: CalendarType
    ): CalendarUiData {

        /**
         * 판매 일수
         */
        val saleDayCount = DateUtils.getBetweenCalendar(
            GCTimeManager.deviceTimeCalendar ?: GCTimeManager.serverDateTime,
            saleDays.last().toCalendar(Locale.getDefault())
        ) + 1

        /**
         * UI 기본 Data 제작
         */
        return CalendarUiData(
            serverDate = GCTimeManager.serverDateTime,
            startDate = GCTimeManager.deviceTimeCalendar ?: GCTimeManager.serverDateTime,
            maxDay = saleDayCount ,
            false,
            serverData = createServerData(saleDays),
            calendarType = calendarType,
            isShowCancelLine = false,
            range = AppMarketingInfo.consecutiveDays
        )

    }

    /**
     * Same calculation as the deprecated overload, including the non-empty requirement on
     * saleDays, but it builds GCCalendarUiData with a GCCalendarType.
     */
    override fun createGCCalendarUiData(
        saleDays: List<DateTime>,
        calendarType: GCCalendarType
    ): GCCalendarUiData {

        /**
         * 판매 일수
         */
        val saleDayCount = DateUtils.getBetweenCalendar(
            GCTimeManager.deviceTimeCalendar ?: GCTimeManager.serverDateTime,
            saleDays.last().toCalendar(Locale.getDefault())
        ) + 1

        /**
         * UI 기본 Data 제작
         */
        return GCCalendarUiData(
            serverDate = GCTimeManager.serverDateTime,
            startDate = GCTimeManager.deviceTimeCalendar ?: GCTimeManager.serverDateTime,
            maxDay = saleDayCount ,
            false,
            serverData = createServerData(saleDays),
            calendarType = calendarType,
            range = AppMarketingInfo.consecutiveDays,
            isShowCancelLine = false
        )

    }
    /**
     * The server data map is keyed by getKey(date), so lookups must use the same yyyyMMdd strings.
     */
    override fun createServerData(dateInfo: List<CalendarDate>?, maxCount: Int, startDate: Calendar, isPDP: Boolean): HashMap<String, CalendarDate> {
        return HashMap<String, CalendarDate>().apply {
            // 결과 데이터가 없고 PDP가 아니면 시작일부터 maxCount일 뒤까지 매일 채운다
            if (dateInfo.isNullOrEmpty() && !isPDP) {
                // The clone keeps the caller's Calendar from being advanced by the add() calls in
                // the loop below.
                val calendar = startDate.clone() as Calendar
                repeat(maxCount+1){
                    CalendarDate(
                        DateTime(calendar.timeInMillis),
                    ).run {
                        // DateTime(millis) uses the default time zone, so the key follows the
                        // device zone rather than the Calendar's own zone.
                        this.date?.let { put(getKey(it), this) }
                    }
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            } else {
                // Otherwise the given entries are stored as they are: entries with a null date are
                // dropped, and a repeated day keeps the later entry. For detail pages with no
                // items, the map stays empty.
                dateInfo?.forEach {
                    it.date?.run {
                        put(getKey(this), it)
                    }
                }
            }
        }
    }
    /**
     * Wraps each sale day in a CalendarDate under its getKey string; a null or empty list yields
     * an empty map.
     */
    override fun createServerData(dateInfo: List<DateTime>?): HashMap<String, CalendarDate> {
        return HashMap<String, CalendarDate>().apply {
            if (dateInfo != null && dateInfo.isNotEmpty()) {
                dateInfo.forEach {

                    CalendarDate(
                        it
                    ).run {

                        date?.let {
                            put(getKey(it), this)
                        }
                    }
                }
            }
        }
    }

    override fun convertDateToHoliday(holidays: List<CalendarDate>?): List<Holiday>? {
        // Only entries with holiday == true are kept; false and null are both excluded. A null
        // date still becomes a Holiday, holding a null Calendar.
        return holidays?.filter { it.holiday == true }?.map {
            Holiday(
                it.date?.toCalendar(Locale.KOREA),
                null
            )
        }
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Locale.US keeps the digits ASCII whatever the
     * device locale is. YEAR 2000, MONTH 0 and DAY_OF_MONTH 5 give "20000105".
     */
    override fun getKey(dayCalendar: Calendar): String {
        val year = dayCalendar.get(Calendar.YEAR)
        val month = String.format(Locale.US, "%02d", dayCalendar.get(Calendar.MONTH) + 1)
        val day = String.format(Locale.US, "%02d", dayCalendar.get(Calendar.DAY_OF_MONTH))
        return "$year$month$day"
    }
    /**
     * Joda's monthOfYear is already 1-based, so no adjustment is needed and the result matches the
     * Calendar overload. The fields are read in the DateTime's own zone.
     */
    override fun getKey(day: DateTime): String {
        val year = day.get(DateTimeFieldType.year())
        val month = String.format(Locale.US, "%02d", day.get(DateTimeFieldType.monthOfYear()))
        val day = String.format(Locale.US, "%02d", day.get(DateTimeFieldType.dayOfMonth()))
        return "$year$month$day"
    }

}

package kr.solvavik.abouthere.common.calendar.ui

import androidx.annotation.Keep
import java.util.Calendar
import java.util.Locale
import kr.solvavik.abouthere.common.calendar.yyyyMMdd
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarDate
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.ui.calendar.Holiday
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.core.base.extension.clearTime
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.gctime.manager.time.GCTimeManager

@Keep
data class GCCalendarUiData(
    val serverDate: Calendar,
    val startDate: Calendar,
    var maxDay: Int = 90,
    val cancelable: Boolean = false,
    val serverData: Map<String, CalendarDate>? = null,
    val forceSchedule: Schedule? = null,
    val holidays: Map<String, Holiday>? = null,
    var _mode: SelectMode = SelectMode.MULTI,
    val calendarType: GCCalendarType = GCCalendarType.Default(),
    var isShowCancelLine: Boolean = true,
    var range: Int? = 7, // serverData 가 있으면 range가 유동적으로 변할 수 있다. null 이면 range 제한이 없다.
    val isShowPrice: Boolean = false,
) {

    var endDate: Calendar

    var selectedInitSchedule: Schedule? = null

    init {
        // endDate covers maxDays days including startDate. For example, with startDate on the 1st
        // and maxDays 90, endDate is the 90th day.
        endDate = createEndDate(maxDays)
    }

    private fun createEndDate(maxDays: Int): Calendar {
        val calendar = startDate.clone() as Calendar
        calendar.add(Calendar.DATE, maxDays - 1)
        return calendar
    }

    var mode
        get() = _mode
        set(value) {
            _mode = value

            // A single date has no span, so the range limit is cleared. Going back to MULTI does
            // not bring it back.
            if (mode == SelectMode.SINGLE) {
                range = null
            }
        }

    var maxDays
        get() = maxDay
        set(value) {
            maxDay = value
            // endDate is rebuilt here so it always follows maxDays. Setting maxDay directly skips
            // this step.
            endDate = createEndDate(value)
        }

    /**
     * 주어진 기준 날짜(firstDay)를 기반으로 선택 가능한 연속된 날짜의 범위(range)를 계산
     *
     * 이 함수는 주어진 서버 데이터(serverData)를 분석하여 날짜의 유효성을 판단하고,
     * firstDay부터 연속으로 valid인 날짜 수를 반환한다. (range가 있으면 range를 넘지 않는다.)
     * firstDay가 invalid이면 결과값은 0이다.
     * 서버 데이터가 없으면 range를 그대로 반환한다.
     *
     * @param firstDay 기준 시작 날짜(calendar)
     */
    private fun availRange(
        firstDay: Calendar?,
    ): Int? {

        // 첫째날을 구하지 못하면 range = range
        if (firstDay == null) return range
        if (serverData == null) return range


        // 서버 데이터를 기반으로 유효한 날짜 목록을 생성
        val lowerBound = GCTimeManager.getDeviceTimeCalendar().apply {
            time = firstDay.time
        }.clearTime()

        val availList = serverData
            .values
            .mapNotNull { it.date?.toCalendar(Locale.KOREA)?.clearTime() }
            .filter { it >= lowerBound }
            .sorted()

        var count = 0

        // 기준 날짜가 availList[0]와 일치하는지 확인
        if (availList.firstOrNull()?.compareTo(lowerBound) == 0) {
            // availList의 날짜들과 lowerBound를 비교하며 연속성 확인
            val iterator = availList.iterator()
            // Each accepted date moves lowerBound forward by one day, so the loop stops at the
            // first gap, at the first day before firstDay, or on a repeated date. For example,
            // with dates 1, 2, 3 and 5 and firstDay 1, the count is 3.
            while ( iterator.hasNext() && iterator.next().compareTo(lowerBound) == 0 ) {
                // The check runs before counting, so the result never goes past range. With range
                // 7 and 10 consecutive valid days, this returns 7.
                if (range != null && count + 1 > range!!) break
                count++
                lowerBound.add(Calendar.DATE, 1) // 날짜를 하루씩 증가
            }
        } else {
            // When firstDay itself has no server date, no span can start there, so the result is 0
            // instead of range.
            return 0
        }

        return count
    }

    fun getSelectableDayRange(
        selectedStartDay: Calendar?
    ): Int? {
        return when (mode) {
            // In SINGLE mode there is no range limit.
            SelectMode.SINGLE -> null
            /**
             * 완전입력들에서는 range가 고정값이다.
             */
            SelectMode.MULTI_FLEXIBLE -> range
            else -> {
                /**
                 * serverData 가 있으면 range가 유동적으로 변한다. (availRange)
                 */
                availRange(selectedStartDay)
            }
        }
    }

    fun isAvailSaleRange(
        startCalendar: Calendar? = null,
        endCalendar: Calendar? = null,
    ): Boolean {
        // When serverData, the start or the end is missing, nothing limits the range, so it is
        // taken as valid.
        serverData ?: return true
        startCalendar ?: return true
        endCalendar ?: return true


        val lowerBound = GCTimeManager.getDeviceTimeCalendar().apply {
            time = startCalendar.time
        }.clearTime()

        val upperBound = GCTimeManager.getDeviceTimeCalendar().apply {
            time = endCalendar.time
        }.clearTime()

        val count = serverData.values
            .mapNotNull { it.date?.toCalendar(Locale.KOREA)?.clearTime() }
            .count { it >= lowerBound && it < upperBound }

        // The span is valid only when every night from start up to, but not including, end has a
        // server date. A duplicate date adds to the count and can upset this equality.
        return count == DateUtils.getBetweenCalendar(startCalendar, endCalendar)
    }

    override fun toString(): String {
        return "CalendarUiData(serverDate=${serverDate.yyyyMMdd()}, startDate=${startDate.yyyyMMdd()}, " +
            "endDate=${endDate.yyyyMMdd()}, _maxDays=$maxDay, cancelable=$cancelable, serverData=$serverData, " +
            "forceSchedule=$forceSchedule, holidays=$holidays, _mode=$_mode, calendarType=$calendarType, " +
            "isShowCancelLine=$isShowCancelLine, range=$range, maxDays=$maxDays, mode=$mode)"
    }

}

package kr.solvavik.abouthere.common.calendar.model.internal

import androidx.annotation.Keep
import java.util.Calendar
import java.util.Locale
import kr.solvavik.abouthere.common.calendar.yyyyMMdd
import kr.solvavik.abouthere.common.ui.calendar.Holiday
import kr.solvavik.abouthere.core.base.extension.clearTime
import kr.solvavik.gctime.manager.time.GCTimeManager

@Keep
data class CalendarUiData constructor(
    val serverDate: Calendar,
    val startDate: Calendar,

    /**
     * 선택 가능 달력 날짜 수 (시작일 포함)
     * ex) 시작 날짜가 7월 1일 maxDay = 3 이면 7월 3일까지 선택 가능
     * maxDays 사용 권장
     */
    var maxDay: Int = MAX_DAY,
    val cancelable: Boolean = false,
    /**
     * 서버 날짜 데이터
     */
    val serverData: Map<String, CalendarDate>? = null,
    val forceSchedule: Schedule? = null,
    val holidays: Map<String, Holiday>? = null,
    var _mode: SelectMode = SelectMode.MULTI,
    var calendarType: CalendarType = CalendarType.Default(),
    /**
     * 취소선 표시
     * 기본 true, 취소선 x 경우 false
     */
    var isShowCancelLine:Boolean = true,

    /**
     * availRange 최대 일 수, SINGLE 모드에서는 null
     */
    var range: Int? = MAX_DAYS,

    val priceList:Map<String,String>? = null
) {
    var endDate: Calendar

    init {
        endDate = createEndDate(maxDay)
    }

    /**
     * maxDays 변경시 endDate 반영된다.
     */
    var maxDays: Int
        get() = maxDay
        set(maxDays) {
            // Writing through maxDays keeps endDate in step; assigning maxDay directly leaves
            // endDate stale.
            maxDay = maxDays
            endDate = createEndDate(maxDay)
        }

    var selectedInitSchedule: Schedule? = null
    /**
     * 선택 타입
     */
    var mode: SelectMode
        get() = _mode
        set(value) {
            _mode = value

            // SINGLE mode drops the range cap, so availRange then returns the uncapped consecutive
            // count or null.
            if (mode == SelectMode.SINGLE) {
                range = null
            }

        }

    private fun createEndDate(maxDays: Int): Calendar {
        return (startDate.clone() as Calendar).apply {
            // maxDays counts the start day, so the end is start plus maxDays minus 1, e.g. start
            // July 1 with 3 gives July 3.
            add(Calendar.DATE, maxDays-1)
        }
    }

    /**
     * 선택 일자로부터 해당 가능한 일 수
     * set range 사용시 range 값
     */
    fun availRange(firstDay: Calendar? = null): Int? {
        if (firstDay == null)
            return range

        if (serverData == null)
            return range

        // Time is cleared on both sides so compareTo matches by date only.
        val calendar = GCTimeManager.deviceTimeCalendar.apply {
            time = firstDay.time
        }.clearTime()

        val serverCalendars: List<Calendar> = serverData.values
            .mapNotNull {
                it.date?.toCalendar(Locale.KOREA)?.clearTime()
            }

        val selectedServerCalendars = serverCalendars
            .filter { it.compareTo(calendar) > 0 || it.compareTo(calendar) == 0 }
            .sorted()

        var range = 0

        // 첫 날이 서버 데이터에 없으면 0, 있으면 연속된 날짜가 끊기기 전까지 반복
        if (selectedServerCalendars.firstOrNull()?.compareTo(calendar) == 0) {
            for (serverCalendar in selectedServerCalendars) {

                if (serverCalendar.compareTo(calendar) != 0) {
                    break
                }

                // 수정 가능 범위 판정
                if (this.range != null && this.range!! < range + 1) {
                    break
                }

                range++

                // 한칸 다음
                calendar.add(Calendar.DATE, 1)

            }
        }

        return range
    }

    override fun toString(): String {
        return "CalendarUiData(serverDate=${serverDate.yyyyMMdd()}, startDate=${startDate.yyyyMMdd()}, endDate=${endDate.yyyyMMdd()}, _maxDays=$maxDay, cancelable=$cancelable, serverData=$serverData, forceSchedule=$forceSchedule, holidays=$holidays, _mode=$_mode, calendarType=$calendarType, isShowCancelLine=$isShowCancelLine, range=$range, maxDays=$maxDays, mode=$mode)"
    }

    companion object {
        const val SPACE_MAX_DAY = 93
        const val MAX_DAY = 90
        const val MAX_DAYS = 7
    }

}

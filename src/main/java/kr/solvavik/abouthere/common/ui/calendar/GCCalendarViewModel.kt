/*
 * Builds the month grids for a date-picking calendar and tracks a start/end selection on top of
 * them. Setting calendarUiData rebuilds every MonthUiData and posts the list through monthList.
 * setRange applies each tap to selectedStartDay and selectedEndDay, and their setters keep
 * rangeLimitDay current. refreshCalendarData then recomputes each existing day cell in place, and
 * isChanged is posted with the index of the start day's month. Status rules in getDayStatus read
 * the selection, rangeLimitDay and the optional serverData, forceSchedule and range settings, so
 * those must be set before a rebuild or refresh.
 */
package kr.solvavik.abouthere.common.ui.calendar

import android.view.Gravity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.common.calendar.afterDate
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.common.ui.util.DateUtils

/**
 * The title margins are passed through to each MonthUiData, with 9dp added for two-digit months.
 * The coroutine scope is used only to run per-day refresh work on the main dispatcher.
 */
class GCCalendarViewModel(
    private val coroutineScope: LifecycleCoroutineScope,
    private val titleMarginStart: Float,
    private val titleMarginEnd: Float
) {

    /**
     * Any non-null assignment rebuilds all months at once, so the selection fields should be set
     * before this when a restored selection must appear in the first build.
     */
    var calendarUiData: CalendarUiData? = null
        set(value) {
            field = value
            value?.run {
                buildMonths(this)
            }
        }

    /**
     * The check reads the property after field has been assigned, so it sees the new value.
     * Clearing the start never recomputes the limit, so the old rangeLimitDay stays.
     */
    var selectedStartDay: Calendar? = null
        set(value) {
            field = value

            if (SelectMode.isMultiMode(calendarUiData?.mode)
                && selectedStartDay != null
            ) {
                updateRangeLimit()
            }
        }

    /**
     * A completed range drops the checkout limit, because the limit only restricts days while the
     * end is still being chosen. Setting the end to null leaves the limit untouched.
     */
    var selectedEndDay: Calendar? = null
        set(value) {
            field = value

            if (selectedStartDay != null
                && selectedEndDay != null
            ) {
                rangeLimitDay = null
            }
        }

    /**
     * Holds the first day past the start that can no longer be booked, which is still offered as a
     * checkout day. Null means no limit, and Calendar.after(null) is false, so every "after limit"
     * check passes when it is null.
     */
    private var rangeLimitDay: Calendar? = null

    private val mutableMonthList = MutableLiveData<List<MonthUiData>>()
    val monthList: LiveData<List<MonthUiData>> = mutableMonthList

    /**
     * Reused across rebuilds: buildMonths clears it and the same instance is posted, and
     * refreshCalendarData walks it.
     */
    private val months: ArrayList<MonthUiData> = arrayListOf()

    val isChanged: MutableLiveData<ChangedUiData> = MutableLiveData()

    /**
     * Position is the index in months of the month holding the start day, or null when no real day
     * cell matches it.
     */
    class ChangedUiData(
        val position: Int? = null,
        val isAnimate: Boolean,
    )

    /**
     * Produces the yyyyMMdd key used for serverData and holidays lookups; a month index of 2 with
     * day 5 gives "03" and "05" after the year.
     */
    private fun formatDate(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        // 0부터 시작해서 하나 더해줌 . 처리하려고
        val month = String.format(Locale.US, "%02d", calendar.get(Calendar.MONTH) + 1)
        val day = String.format(Locale.US, "%02d", calendar.get(Calendar.DAY_OF_MONTH))

        return "" + year + month + day
    }

    /**
     * Checks are ordered so a day equal to the start wins over equal to the end, and a lone start
     * shows as SINGLE.
     */
    private fun getSelectedStatus(calendar: Calendar): DayUiData.SelectedStatus {
        return when {
            selectedStartDay != null && DateUtils.isSameDate(calendar, selectedStartDay) -> {
                if (selectedEndDay == null) {
                    DayUiData.SelectedStatus.SINGLE
                } else {
                    DayUiData.SelectedStatus.START
                }
            }

            selectedEndDay != null && DateUtils.isSameDate(calendar, selectedEndDay) -> {
                DayUiData.SelectedStatus.END
            }

            // With either bound null, Calendar.after/before return false, so MID needs both days
            // set.
            calendar.after(selectedStartDay) && calendar.before(selectedEndDay) -> {
                DayUiData.SelectedStatus.MID
            }

            else -> {
                DayUiData.SelectedStatus.NONE
            }
        }
    }


    /**
     * Each month becomes a Sunday-first grid: blank cells before the 1st, one cell per day, then
     * blank cells through Saturday. The loop runs from the start date's month until it reaches the
     * first day of the month after the end date's month.
     */
    fun buildMonths(calendarUiData: CalendarUiData) {
        months.clear()

        // Cloned so shifting the bounds never mutates the Calendars held by calendarUiData.
        val endDate = calendarUiData.endDate.clone() as Calendar
        if (SelectMode.isMultiMode(calendarUiData.mode)) {
            // 체크아웃 가능하도록 하루 추가
            endDate.add(Calendar.DATE, 1)
        }
        // Moves to the 1st of the end month, then adds that month's length to reach the 1st of the
        // next month; the 20th of a 30-day month goes back 19 days, then forward 30. The loop
        // stops at that bound.
        endDate.add(Calendar.DATE, -(endDate.get(Calendar.DATE) - 1))
        endDate.add(Calendar.DATE, endDate.getActualMaximum(Calendar.DATE))

        // Starts from the 1st of the start month, so days before startDate are still drawn and get
        // DISABLE later from getDayStatus.
        val currentDate = calendarUiData.startDate.clone() as Calendar
        currentDate.add(Calendar.DATE, -(currentDate.get(Calendar.DATE) - 1))

        // Do-while emits at least one month even when startDate is not before endDate.
        do {
            val mYear = currentDate.get(Calendar.YEAR)
            val mMonth = currentDate.get(Calendar.MONTH) + 1
            val mFirstDay = currentDate.get(Calendar.DAY_OF_WEEK)

            val dayList = arrayListOf<DayUiData>()

            // 이번달 시작 요일 전까지 null 세팅
            if (1 < mFirstDay) {
                // DAY_OF_WEEK counts Sunday as 1, so a month starting on Wednesday (4) gets three
                // leading blanks. They carry the month's 1st so the range band can continue across
                // them.
                for (i in 1 until mFirstDay) {
                    dayList.add(
                        DayUiData(
                            calendar = currentDate.clone() as Calendar,
                            day = null,
                            isHoliday = false,
                            isToday = false,
                            _status = DayUiData.Status.DISABLE,
                            _selectedStatus = if (currentDate.isInSelectedRange()) DayUiData.SelectedStatus.MID else DayUiData.SelectedStatus.NONE,
                            dayTextColorResData = calendarUiData.calendarType.dayTextResData,
                            colorResId = calendarUiData.calendarType.colorResId,
                            backgroundColorResId = calendarUiData.calendarType.backgroundColorResId,
                            selectedRes = calendarUiData.calendarType.selectedResId,
                            _todayRes = calendarUiData.calendarType.todayResId
                        )
                    )
                }
            }

            // The day loop advances currentDate past the month's last day, leaving it on the next
            // month's 1st for the trailing blanks and the next iteration.
            val endDay = currentDate.getActualMaximum(Calendar.DATE)
            for (day in 1..endDay) {
                dayList.add(
                    DayUiData(
                        calendar = currentDate.clone() as Calendar,
                        day = day,
                        isHoliday = currentDate.isHoliday(),
                        isToday = DateUtils.isSameDate(calendarUiData.serverDate, currentDate),
                        _status = currentDate.getDayStatus(),
                        _selectedStatus = getSelectedStatus(currentDate),
                        dayTextColorResData = calendarUiData.calendarType.dayTextResData,
                        colorResId = calendarUiData.calendarType.colorResId,
                        backgroundColorResId = calendarUiData.calendarType.backgroundColorResId,
                        selectedRes = calendarUiData.calendarType.selectedResId,
                        _todayRes = calendarUiData.calendarType.todayResId
                    )
                )
                // The cell got its own clone above, so advancing the shared cursor does not change
                // cells already added.
                currentDate.add(Calendar.DATE, 1)
            }

            // Here currentDate is the next month's 1st; if that is Thursday (5), the 5..7 range
            // adds three trailing blanks. These blanks have a null status, unlike the leading
            // ones.
            val mLastDay = currentDate.get(Calendar.DAY_OF_WEEK)
            if (mLastDay != Calendar.SUNDAY && mLastDay <= Calendar.SATURDAY) {
                // 이번달 마지막 요일부터 일요일까지 null 세팅
                for (i in mLastDay..Calendar.SATURDAY) {
                    dayList.add(
                        DayUiData(
                            calendar = currentDate.clone() as Calendar,
                            day = null,
                            isHoliday = false,
                            isToday = false,
                            _status = null,
                            _selectedStatus = if (currentDate.isInSelectedRange()) DayUiData.SelectedStatus.MID else DayUiData.SelectedStatus.NONE,
                            dayTextColorResData = calendarUiData.calendarType.dayTextResData,
                            colorResId = calendarUiData.calendarType.colorResId,
                            backgroundColorResId = calendarUiData.calendarType.backgroundColorResId,
                            selectedRes = calendarUiData.calendarType.selectedResId,
                            _todayRes = calendarUiData.calendarType.todayResId
                        )
                    )
                }
            }

            // Months starting Sunday through Tuesday align the title to the start, later first
            // days to the end.
            months.add(
                MonthUiData(
                    calendarUiData.calendarType.monthUiData,
                    mYear,
                    mMonth,
                    dayList,
                    if (mFirstDay < 4) Gravity.START else Gravity.END,
                    if (mMonth >= 10) titleMarginStart + 9.toDp() else titleMarginStart,
                    if (mMonth >= 10) titleMarginEnd + 9.toDp() else titleMarginEnd,
                    16.toDp().toFloat(),
                )
            )
        } while (currentDate.before(endDate))
        // postValue delivers on the main thread later, so observers may see it after this call
        // returns.
        mutableMonthList.postValue(months)
    }

    /**
     * 선택 시작일부터 range 일 이내에서 선택 가능한 한계일을 구함
     * */
    private fun updateRangeLimit() {
        // With no range configured the limit ends up null, which means unlimited.
        val limitDay = calendarUiData?.range?.toInt()

        var rangeLimitDay: Calendar? = null
        limitDay?.run {
            // Only reached from the selectedStartDay setter with a non-null start, so the cast
            // does not see null.
            val mRangeLimitDay = selectedStartDay?.clone() as Calendar

            // Walks forward one day at a time, up to range days. With a range of 3, if the next
            // two days are in serverData but the third is not, the limit is the third day. If
            // every stepped day qualifies, the limit stays null.
            for (i in 1..limitDay) {
                mRangeLimitDay.add(Calendar.DATE, 1)

                if (calendarUiData?.serverData?.containsKey(formatDate(mRangeLimitDay)) == false) {
                    // With serverData present, the first day missing from it is the limit.
                    rangeLimitDay = mRangeLimitDay
                    break
                } else if (calendarUiData?.serverData == null && mRangeLimitDay.after(calendarUiData?.endDate)) {
                    // Without serverData, only leaving the calendar's end date sets the limit, so
                    // buildMonths' extra checkout day can become the limit.
                    rangeLimitDay = mRangeLimitDay
                    break
                }
            }
        }
        // Assigned once at the end so the field only changes after the scan finishes.
        this.rangeLimitDay = rangeLimitDay
    }

    // 날짜별 예약 가능 상태
    private fun Calendar.getDayStatus(): DayUiData.Status {
        // Computes the bookable state of one cell date, checking in order: outside the calendar
        // bounds, a forced schedule, the checkout-only limit day, the no-serverData rules, then
        // serverData membership combined with the selection window. An entry counts as a server
        // match only when its parsed date equals this day.
        val isInServerData = calendarUiData?.serverData?.containsKey(formatDate(this)) == true
        val date = calendarUiData?.serverData?.get(formatDate(this))?.date?.toCalendar(Locale.getDefault())

        when {
            // Days outside startDate..endDate are unavailable, except the limit day, which stays
            // selectable as a checkout.
            this.before(calendarUiData?.startDate) || this.after(calendarUiData?.endDate) -> {
                return if (DateUtils.isSameDate(this, rangeLimitDay)) {
                    DayUiData.Status.AVAIL
                } else {
                    DayUiData.Status.DISABLE
                }
            }
        }

        // A forced schedule overrides every later rule: only its start through its end can be
        // available, trimmed by the limit while an end is pending.
        calendarUiData?.forceSchedule?.also { firstSchedule ->
            // 강제 일정이 있으면 그 기간만 선택 가능
            if (DateUtils.isSameDate(firstSchedule.start, this)
                || (this.after(firstSchedule.start) && this.before(firstSchedule.end))
            ) {
                return if (selectedStartDay != null && selectedEndDay == null && this.after(rangeLimitDay)) {
                    DayUiData.Status.DISABLE
                } else {
                    DayUiData.Status.AVAIL
                }
            } else if (DateUtils.isSameDate(firstSchedule.end, this)) {
                return if (selectedStartDay != null && selectedEndDay == null && this.after(
                        rangeLimitDay
                    )
                ) {
                    DayUiData.Status.DISABLE
                } else {
                    DayUiData.Status.AVAIL
                }
            }

            // Every other day under a forced schedule is shown sold out or disabled, depending on
            // isShowCancelLine.
            return if (calendarUiData?.isShowCancelLine == true) {
                DayUiData.Status.SOLDOUT
            } else {
                DayUiData.Status.DISABLE
            }
        }

        // startRange becomes the last day allowed after the start and endRange the earliest day
        // allowed before it; both start as clones of the start day and are null when nothing is
        // selected.
        val startRange = selectedStartDay?.clone() as? Calendar
        val endRange = selectedStartDay?.clone() as? Calendar
        // The window length comes from availRange for the chosen start; SINGLE mode drops it so no
        // window applies.
        var disableRange = calendarUiData?.availRange(selectedStartDay)
        when (calendarUiData?.mode) {
            SelectMode.SINGLE -> {
                disableRange = null
            }

            SelectMode.MULTI_RENT -> {
                disableRange?.let { range ->
                    val days = range.toInt()
                    // Rental mode caps the window at six days past the start: 3 gives +2 and 10
                    // gives +6.
                    startRange?.add(Calendar.DATE, if (days <= 6) days - 1 else 6)
                }
            }

            SelectMode.MULTI_FLEXIBLE -> {
                disableRange?.let { range ->
                    val days = range.toInt()
                    // Flexible mode opens the window on both sides, so a value of 2 allows two
                    // days before through two days after the start.
                    endRange?.add(Calendar.DATE, -days)
                    startRange?.add(Calendar.DATE, days)
                }
            }

            else -> {
                disableRange?.let { range ->
                    startRange?.add(Calendar.DATE, range.toInt())
                }
            }
        }

        // A missing mode is treated as MULTI for the checks below.
        val mode = calendarUiData?.mode ?: SelectMode.MULTI

        // 체크아웃만 가능한 날 Disable 처리 제외
        if (SelectMode.isMultiMode(mode) && selectedStartDay != null && selectedEndDay == null && rangeLimitDay?.before(
                startRange
            ) == true && DateUtils.isSameDate(this, rangeLimitDay)
        ) {
            // When the limit comes before the window end, the limit day itself stays available so
            // it can be picked as checkout.
            return DayUiData.Status.AVAIL
        }

        // 서버 데이터 없는 경우
        if (calendarUiData?.serverData == null) {
            // 날짜 선택 전
            if (selectedStartDay == null && selectedEndDay == null) {
                return DayUiData.Status.AVAIL
            } else if (selectedStartDay != null && selectedEndDay == null) {
                // With a start but no end, days past the limit are blocked before any window rule
                // applies.
                return if (this.after(rangeLimitDay)) {
                    DayUiData.Status.DISABLE
                } else if (calendarUiData?.range == null) {
                    DayUiData.Status.AVAIL
                } else {
                    // Uses the window bounds from availRange, while the null check above reads
                    // calendarUiData.range.
                    val status = when (calendarUiData?.mode) {
                        SelectMode.MULTI_FLEXIBLE -> {
                            if (this.after(startRange) || this.before(endRange)) {
                                DayUiData.Status.DISABLE
                            } else {
                                DayUiData.Status.AVAIL
                            }
                        }

                        SelectMode.MULTI_RENT, SelectMode.MULTI -> {
                            if (this.after(startRange)) {
                                DayUiData.Status.DISABLE
                            } else {
                                DayUiData.Status.AVAIL
                            }
                        }

                        else -> {
                            DayUiData.Status.AVAIL
                        }
                    }

                    return status
                }
            } else {
                return DayUiData.Status.AVAIL
            }
        }

        // Days present in serverData are available unless a pending selection puts them past the
        // limit or outside the window.
        return when {
            // The window end is compared with afterDate here, while the other branch uses
            // Calendar.after.
            isInServerData && DateUtils.isSameDate(this, date) -> {
                if (selectedStartDay != null && selectedEndDay == null && this.after(rangeLimitDay)) {
                    DayUiData.Status.DISABLE
                } else if (selectedStartDay != null && selectedEndDay == null && disableRange != null) {
                    if (SelectMode.isMultiMode(mode)) {
                        // 마감일이후 날짜 DisableRange
                        if (this.afterDate(startRange) || (mode == SelectMode.MULTI_FLEXIBLE && this.before(endRange))) {
                            DayUiData.Status.DISABLE
                        } else {
                            DayUiData.Status.AVAIL
                        }
                    } else {
                        DayUiData.Status.AVAIL
                    }
                } else {
                    DayUiData.Status.AVAIL
                }
            }

            else -> {
                // Days missing from serverData are normally blocked, but while an end is pending
                // inside the window they become available, which lets a checkout fall on them.
                if (selectedStartDay != null && selectedEndDay == null && this.after(rangeLimitDay)) {
                    // 최대 예약 가능 마감일 이후 Disable 처리
                    if (calendarUiData?.isShowCancelLine == true) {
                        DayUiData.Status.SOLDOUT
                    } else {
                        DayUiData.Status.DISABLE
                    }
                } else if (selectedStartDay != null && selectedEndDay == null && disableRange != null) {
                    // 마감일이후 날짜 또는 선택 날짜 이전 날짜 DisableRange
                    if ((SelectMode.isMultiMode(mode) && this.after(startRange)) || this.before(selectedStartDay)) {
                        // In this branch, days before the chosen start are blocked even in
                        // non-multi modes.
                        if (calendarUiData?.isShowCancelLine == true) {
                            DayUiData.Status.SOLDOUT
                        } else {
                            DayUiData.Status.DISABLE
                        }
                    } else {
                        DayUiData.Status.AVAIL
                    }
                } else {
                    // 서버 데이터에 없는 날짜이므로 Disable 처리
                    if (calendarUiData?.isShowCancelLine == true) {
                        DayUiData.Status.SOLDOUT
                    } else {
                        DayUiData.Status.DISABLE
                    }
                }
            }
        }
    }

    /**
     * The start date itself is excluded but the end date included, so blank cells carrying the end
     * month's 1st still draw the band.
     */
    private fun Calendar.isInSelectedRange(): Boolean {
        return (this.after(selectedStartDay) && this.before(selectedEndDay) && !DateUtils.isSameDate(this, selectedStartDay))
                || DateUtils.isSameDate(this, selectedEndDay)
    }

    /**
     * Sundays always count as holidays, in addition to keys in the holidays map.
     */
    private fun Calendar.isHoliday(): Boolean {
        if (this.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            return true
        } else if (calendarUiData?.holidays?.containsKey(formatDate(this)) == true) {
            return true
        }

        return false
    }

    // 일부만 새로고침을 위한 method
    fun refreshCalendarData(): Int? {
        // Compares only the month number and then confirms with a real day cell, so a month in
        // another year is not picked. With no start the compared value is 0, which matches no
        // month. The last matching index wins.
        var position: Int? = null
        // 모든 MonthUiData 의 DayUiData 상태 refresh, 선택된 시작일의 월 위치 반환
        months.forEachIndexed { index, monthUiData ->
            if (monthUiData.month == (selectedStartDay?.get(Calendar.MONTH) ?: -1) + 1
                && monthUiData.days.any { it.day != null && DateUtils.isSameDate(it.calendar, selectedStartDay) }
            ) {
                // Returned synchronously, before any queued day updates below have run.
                position = index
            }
            // Updates the existing DayUiData objects in place rather than rebuilding months, so
            // the posted list keeps its identity.
            monthUiData.days.forEach { dayUiData ->
                // 날짜 선택에 따른 SelectedStatus refresh
                coroutineScope.launch(Dispatchers.Main.immediate) {
                    // Main.immediate runs this inline when already on the main thread, so there
                    // the cells are current before the method returns; from other threads the work
                    // is queued.
                    dayUiData.selectedStatus = when {
                        dayUiData.day == null -> if (dayUiData.calendar.isInSelectedRange()) DayUiData.SelectedStatus.MID else DayUiData.SelectedStatus.NONE
                        else -> getSelectedStatus(dayUiData.calendar)
                    }
                    dayUiData.status = dayUiData.calendar.getDayStatus()
                }
            }
        }

        return position
    }

    /**
     * @param selectedCalendar 선택된 날짜
     * @param isInit 초기화인지
     * @param isAnimate 캘린더의 선택된 날짜로 이동하는 animation 사용여부
     */
    fun setRange(
        selectedCalendar: Calendar,
        isAnimate: Boolean,
        isInit: Boolean
    ) {
        // A first tap sets the start. A second tap may set the end, swap or restart. A third tap
        // always starts a new selection.
        when {
            selectedStartDay == null -> {
                selectedStartDay = selectedCalendar
            }

            selectedEndDay == null -> {
                // Single mode only forms a range when isInit is true; otherwise every tap restarts
                // from the tapped day.
                if (SelectMode.isMultiMode(calendarUiData?.mode ?: SelectMode.MULTI) || isInit) {
                    // getBetweenCalendar reporting 0 for the second tap leaves the end unset,
                    // keeping a one-day selection.
                    if (selectedStartDay != null && selectedStartDay?.let {
                            DateUtils.getBetweenCalendar(
                                it,
                                selectedCalendar
                            )
                        } == 0) {
                        selectedEndDay = null
                    } else if (selectedCalendar.after(selectedStartDay)) {
                        selectedEndDay = selectedCalendar
                    } else if (calendarUiData?.mode == SelectMode.MULTI_FLEXIBLE && selectedCalendar.before(
                            selectedStartDay
                        )
                    ) {
                        // The end is assigned before the start, so the end setter briefly sees
                        // both days and clears the limit, then the start setter recomputes it from
                        // the new start.
                        selectedEndDay = selectedStartDay
                        selectedStartDay = selectedCalendar
                    } else {
                        selectedStartDay = selectedCalendar
                    }
                } else {
                    selectedStartDay = selectedCalendar
                    selectedEndDay = null
                }
            }

            else -> {
                // Assigning the start first runs updateRangeLimit; clearing the end afterwards
                // does not reset the new limit.
                selectedStartDay = selectedCalendar
                selectedEndDay = null
            }
        }

        // Refresh runs before posting so the reported position reflects the new start day.
        isChanged.postValue(ChangedUiData(refreshCalendarData(), isAnimate = isAnimate))
    }
}

/*
 * Holds the Compose-observable state of a date calendar: the UI data, the month grid, the selected
 * start and end, the selectable range bounds and a pending scroll request. initCalendar seeds this
 * state from GCCalendarUiData, builds the month list and replays the initial schedule through
 * onSetCalendarRange. Each selection change goes through three steps in order. setRange writes the
 * selected and range states, setForceAvail updates forceAvailCalendar, and applySelectionToMonths
 * rebuilds every day's status and publishes a new month list. Results reach the UI as
 * ChangedUiData, the month index to scroll to, and as CurrentCalendarData, the current start and
 * end.
 */
package kr.solvavik.abouthere.common.calendar.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.external.CalendarPriceResponse
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import kr.solvavik.abouthere.common.calendar.model.internal.GCMonthUiData
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.lib.gclog.gcLogD
import org.joda.time.DateTime

/**
 * Every field that the UI reads is backed by a MutableState, so Compose recomposes the readers
 * when these values are replaced.
 */
@Stable
class GCCalendarState : CalendarChangeListener {
    private val tag = GCCalendarState::class.java.simpleName
    
    private val calendarUiDataState: MutableState<GCCalendarUiData?> = mutableStateOf(null)
    val calendarUiData : GCCalendarUiData? get() = calendarUiDataState.value
    
    /**
     * The list starts empty, so findMonthIndex returns null and getDayStatus returns DISABLE until
     * months are set.
     */
    private val monthListState : MutableState<MonthList> = mutableStateOf(MonthList(listOf()))
    
    val monthList : MonthList get() = monthListState.value

    /**
     * Holds a pending scroll request, which is a month index plus an animation flag. It is written
     * by onSetCalendarRange and scrollToPosition and read through isChanged.
     */
    private val changedUiDataState : MutableState<GCCalendarComposeView.ChangedUiData?> = mutableStateOf(null)
    
    private val currentCalendarDataState : MutableState<CurrentCalendarData?> = mutableStateOf(null)
    val currentCalendarData : CurrentCalendarData? get() = currentCalendarDataState.value
    
    /**
     * These are the bounds of the selectable window around the selected start. They are set by
     * resetRange during init and by setRange on each tap, and then handed to isAvail for every
     * day.
     */
    private val rangeStartState : MutableState<Calendar?> = mutableStateOf(null)
    private val rangeEndState : MutableState<Calendar?> = mutableStateOf(null)
    private val selectedStartState : MutableState<Calendar?> = mutableStateOf(null)
    private val selectedEndState : MutableState<Calendar?> = mutableStateOf(null)
    /**
     * The value is carried between calls. setForceAvail receives the previous value and returns
     * the next one, which then goes to isAvail as forceAvail.
     */
    private var forceAvailCalendar : Calendar? = null
    
    /**
     * In this class only clearSelected writes this field, pointing it at the month of the start
     * that was just cleared.
     */
    var monthScrollPosition : Int = 0

    internal fun setCalendarUiData(data: GCCalendarUiData?) {
        this.calendarUiDataState.value = data
    }

    internal fun setChangedUiData(data: GCCalendarComposeView.ChangedUiData?) {
        changedUiDataState.value = data
    }

    internal fun setCurrentCalendarData(data: CurrentCalendarData?) {
        currentCalendarDataState.value = data
    }

    internal fun setMonthList(list : MonthList) {
        monthListState.value = list
    }

    /**
     * Only the months are replaced; copy keeps every other MonthList property as it was.
     */
    internal fun updateMonths(list : List<GCMonthUiData>) {
        this.setMonthList(monthList.copy(
            months = list
        ))
    }

    fun initCalendar(calendarUiData: GCCalendarUiData?) {
        gcLogD(tag, "initCalendar() $calendarUiData")
        // A null argument is ignored, and the previous state stays in place.
        calendarUiData ?: return
        this.setCalendarUiData(calendarUiData)
        // Start and end must be set before initCalendarData runs, because its
        // (clearData) callback reads the start to compute the range.
        this.selectedStartState.value = calendarUiData.selectedInitSchedule?.start
        this.selectedEndState.value = calendarUiData.selectedInitSchedule?.end
        this.updateMonths(
            initCalendarData(
                calendarUiData = calendarUiData,
                clearData = {
                    selectedStartState.value?.let {
                        // The mode's resetRange computes the window for the initial start. If it
                        // returns null, both bounds become null. The bounds are cloned so that
                        // they do not share Calendar objects with the schedule.
                        CalendarSelectMode.getMode(calendarUiData.mode).resetRange(calendarUiData, it).run {
                            rangeStartState.value = this?.start?.clone() as? Calendar
                            rangeEndState.value = this?.end?.clone() as? Calendar
                        }
                    }
                }
            )
        )

        // The initial schedule is replayed as if it were tapped. The start goes first and also
        // requests a scroll to its month. The end follows unless the mode is SINGLE, so setRange
        // already sees a selected start when the end arrives.
        calendarUiData.selectedInitSchedule?.also {
            onSetCalendarRange(selectCalendar = it.start, isAnimate = true, isInit = true, isScrollToPosition = true)
            if(calendarUiData.mode != SelectMode.SINGLE) {
                it.end?.also { end ->
                    onSetCalendarRange(selectCalendar = end, isAnimate = true, isInit = true)
                }
            }
        }
    }

    /**
     * The last scroll request is not cleared on read, so the same value comes back until a new one
     * replaces it.
     */
    fun isChanged(): GCCalendarComposeView.ChangedUiData? {
        return this.changedUiDataState.value
    }

    /**
     * 해당 날짜가 선택 가능한(AVAIL) 상태인지 확인한다.
     */
    override fun isSingleCalendarAvailable(dayCalendar: Calendar): Boolean {
        // Days outside the loaded months resolve to DISABLE, so they never count as available.
        return getDayStatus(dayCalendar) == DayUiData.Status.AVAIL
    }

    override fun onSetCalendarRange(
        selectCalendar: Calendar?,
        isAnimate: Boolean,
        isInit: Boolean,
        isScrollToPosition: Boolean,
    ) {
        val formatter = DateUtils.YYYY_MM_DD_HYPHEN
        gcLogD(tag, "onSetCalendarRange() isAnimate = $isAnimate",
                "isInit = $isInit",
                "selectCalendar = ${formatter.print(selectCalendar?.timeInMillis ?: 0L)}",
                "selectedStartDay = ${formatter.print(selectedStartState.value?.timeInMillis ?: 0L)}",
                "selectedEndDay = ${formatter.print(selectedEndState.value?.timeInMillis ?: 0L)}")

        // A null day is ignored after logging, and no state changes.
        selectCalendar ?: return

        // setRange gets a mutable copy of the months and reports back through this callback. That
        // callback is the only place this method writes the four selection and range states.
        setRange(
            calendarUiData = calendarUiData,
            monthList = monthList.months.toMutableList(),
            selectedCalendar = selectCalendar,
            selectedStartDay = selectedStartState.value,
            selectedEndDay = selectedEndState.value,
            isInit = isInit
        ) { selectedStartDay, selectedEndDay, rangeStart, rangeEnd ->
            selectedStartState.value = selectedStartDay
            selectedEndState.value = selectedEndDay
            rangeStartState.value = rangeStart
            rangeEndState.value = rangeEnd
        }

        // This must run after setRange so that it sees the updated start and end.
        forceAvailCalendar = setForceAvail(calendarUiData, selectedStartState.value, selectedEndState.value, forceAvailCalendar)

        // Every day is rebuilt from the new selection. The returned index is that of the start's
        // month, or null when there is no start or its month is not loaded.
        val position = applySelectionToMonths(
            calendarUiData = calendarUiData,
            selectedStartDay = selectedStartState.value,
            selectedEndDay = selectedEndState.value,
            rangeStartCalendar = rangeStartState.value,
            rangeEndCalendar = rangeEndState.value,
            forceAvail = forceAvailCalendar
        )

        // A scroll is requested only when the caller asks for one, and the position may be null.
        if(isScrollToPosition) {
            setChangedUiData(
                GCCalendarComposeView.ChangedUiData(
                    position,
                    isAnimate
                )
            )
        }

        // This is published after the month grid is updated, so observers get a start and end that
        // match the grid.
        setCurrentCalendarData(
            CurrentCalendarData(
                start = selectedStartState.value,
                end = selectedEndState.value,
                isInit = isInit
            )
        )
    }

    /**
     * Prices are matched day by day. Each real day is formatted with YYYY_MM_DD_HYPHEN, and the
     * first entry whose checkInDate string is equal to it supplies roundDiscountPrice. Each day
     * scans the whole list, so the cost is days times entries.
     */
    fun refreshCalendarPrice(priceList: List<CalendarPriceResponse.DatePrice>?) {
        gcLogD("refreshCalendarPrice() : $priceList")
        this.updateMonths(
            this.monthList.months.map { month ->
                month.copy(
                    days = month.days.map { day ->
                        day.copy(
                            price = if(day.day != null && priceList != null) {
                                priceList.firstOrNull { period ->
                                    period.checkInDate == DateTime(day.calendar).toString(DateUtils.YYYY_MM_DD_HYPHEN)
                                }?.roundDiscountPrice
                            } else {
                                // A padding cell, a null price list or a day with no matching
                                // entry gets a null price, which also clears any earlier price.
                                null
                            }
                        )
                    }
                )
            }
        )
    }
    
    /**
     * Only the selected start and end are cleared. The range bounds, forceAvailCalendar and the
     * month grid keep their old values until the next applySelectionToMonths.
     */
    override fun reset() {
        gcLogD(tag, "reset()")
        selectedStartState.value = null
        selectedEndState.value = null
    }

    /**
     * Nothing happens when the day is null or its month is not in the list.
     */
    override fun scrollToPosition(selectedDay: Calendar?, isAnimate: Boolean) {
        findMonthIndex(selectedDay)?.also {
            setChangedUiData(
                GCCalendarComposeView.ChangedUiData(
                    it,
                    isAnimate
                )
            )
        }
    }

    /**
     * Unlike reset, this also recomputes every day's status and publishes a CurrentCalendarData
     * with no start and no end. The range bounds are left as they were.
     */
    override fun clearSelected() {
        gcLogD(tag, "clearSelected()")
        // The start is saved before clearing so that the scroll position can go back to the month
        // the selection was in.
        val previousStart = selectedStartState.value
        selectedStartState.value = null
        selectedEndState.value = null

        forceAvailCalendar = setForceAvail(calendarUiData, selectedStartState.value, selectedEndState.value, forceAvailCalendar)

        val number = applySelectionToMonths(
            calendarUiData = calendarUiData,
            selectedStartDay = selectedStartState.value,
            selectedEndDay = selectedEndState.value,
            rangeStartCalendar = rangeStartState.value,
            rangeEndCalendar = rangeEndState.value,
            forceAvail = forceAvailCalendar
        )

        (findMonthIndex(previousStart) ?: number)?.also { monthScrollPosition = it }


        setCurrentCalendarData(
            CurrentCalendarData(
                start = selectedStartState.value,
                end = selectedEndState.value,
                isInit = false
            )
        )
    }
    
    /**
     * The scan does not stop at the first match, so with duplicate year and month entries the last
     * index wins. Calendar.MONTH is 0-based, hence the +1: a day whose MONTH is 2 matches the
     * entry whose month is 3. A null day is compared with month 0 and year 0.
     */
    fun findMonthIndex(selectedDay: Calendar?): Int? {
        var number : Int? = null
        monthList.months.forEachIndexed { index, calendarData ->
            if (
            // 월 계산을 위해서 인덱스 필요하다.
                (calendarData.month == (selectedDay?.get(Calendar.MONTH) ?: -1) + 1)
                &&
                calendarData.year == (selectedDay?.get(Calendar.YEAR) ?: 0)
            ) {
                number = index
            }
        }
        
        return number
    }
    
    /**
     * Return given calendar's date status
     */
    fun getDayStatus(selectedCalendar: Calendar): DayUiData.Status {
        // The first matching month and then the first matching day number are used. If either is
        // missing, the result falls back to DISABLE.
        return monthList.months.firstOrNull { month ->
            month.month == selectedCalendar.get(Calendar.MONTH) + 1 && month.year == selectedCalendar.get(Calendar.YEAR)
        }?.days?.firstOrNull { day -> day.day == selectedCalendar.get(Calendar.DAY_OF_MONTH) }?.status ?: DayUiData.Status.DISABLE
    }
    
    /**
     * 각 날짜에 선택 상태와 선택 가능 여부를 적용한다.
     * @return 선택된 시작일의 월 인덱스
     */
    private fun applySelectionToMonths(
        calendarUiData: GCCalendarUiData?,
        selectedStartDay: Calendar?,
        selectedEndDay: Calendar?,
        rangeStartCalendar: Calendar?,
        rangeEndCalendar: Calendar?,
        forceAvail: Calendar?,
    ): Int? {
        // 선택된 시작일이 속한 월의 인덱스
        var selectDayMonthIndex : Int? = null

        // The range is computed once from the start and shared by the isAvail check of every day.
        val selectableDayRange = calendarUiData?.getSelectableDayRange(selectedStartDay = selectedStartDay)
        val months: MutableList<GCMonthUiData> = mutableListOf()

        // The start's month index is found the same way as in findMonthIndex, so a null start is
        // compared with month 0 and year 0.
        monthList.months.forEachIndexed { monthIdx, month ->

            if (
                // 월 계산을 위해서 인덱스 필요하다.
                (month.month == (selectedStartDay?.get(Calendar.MONTH) ?: -1) + 1)
                &&
                month.year == (selectedStartDay?.get(Calendar.YEAR) ?: 0)
            ) {
                selectDayMonthIndex = monthIdx
            }

            val days: MutableList<GCDayUiData> = mutableListOf()
            month.days.forEachIndexed { _, day ->
                val selectStatus: DayUiData.SelectedStatus
                // Padding cells with no day number can only be MID or NONE, as decided by
                // isEmptyMid. Real days get their status from getSelectStatus.
                if (day.day == null) {
                    selectStatus = if(isEmptyMid(day.calendar, selectedStartDay, selectedEndDay)) {
                        DayUiData.SelectedStatus.MID
                    } else {
                        DayUiData.SelectedStatus.NONE
                    }
                } else {
                    selectStatus = getSelectStatus(
                        dayCalendar = day.calendar,
                        selectedStartDay = selectedStartDay,
                        selectedEndDay = selectedEndDay,
                    )
                }

                // Every cell, padding included, gets its availability recomputed from the same
                // selection, range bounds and forceAvail.
                val updatedDay = day.copy(
                    _status = isAvail(
                        calendarUiData = calendarUiData, dayCalendar = day.calendar,
                        selectedStartDay = selectedStartDay,
                        selectedEndDay = selectedEndDay,
                        range = selectableDayRange,
                        rangeStartCalendar = rangeStartCalendar,
                        rangeEndCalendar = rangeEndCalendar,
                        forceAvail = forceAvail,
                    ),
                    _selectedStatus = selectStatus
                )

                days.add(updatedDay)
            }

            months.add(month.copy(days = days))
        }

        // The whole rebuilt list is published at once, so the month state changes one time per
        // call.
        updateMonths(months)
        
        return selectDayMonthIndex
    }
}

@Composable
fun rememberGCCalendarState(): GCCalendarState {
    // remember keeps one instance across recompositions of the caller. It is not kept across
    // configuration changes.
    return remember {
        GCCalendarState()
    }
}

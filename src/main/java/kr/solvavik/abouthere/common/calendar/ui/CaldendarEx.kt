/*
 * Builds the month-by-month day grid of a calendar and decides how each day looks and whether it
 * can be picked, using the date bounds, per-day server entries, a forced schedule and the
 * selection in progress. initCalendarData walks from the first day of the start month and builds
 * padded week rows for each month. Each cell gets its status from isAvail and its selection state
 * from getSelectStatus or isEmptyMid. When a day is tapped, setRange recomputes the start, the end
 * and the reachable window through the mode's strategy, then hands them to a callback.
 * setForceAvail and initForceAvailDay find the first unreachable day after a chosen start, which
 * isAvail reads as forceAvail. getKey's year-month-day string is the shared key into serverData
 * and holidays.
 */
package kr.solvavik.abouthere.common.calendar.ui

import java.util.Calendar
import java.util.Locale

import kr.solvavik.abouthere.common.calendar.afterDate
import kr.solvavik.abouthere.common.calendar.isSameDate
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import kr.solvavik.abouthere.common.calendar.model.internal.GCMonthUiData
import kr.solvavik.abouthere.common.ui.calendar.Holiday
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.lib.gclog.gcLogD

/**
 * Rebuilds the whole month list on every call, invoking clearData first so the caller can drop old
 * state. The selection and range arguments are only read. The result always holds at least one
 * month, because the loop body runs before its bound is checked.
 */
fun initCalendarData(
    calendarUiData: GCCalendarUiData,
    selectedStartDay: Calendar? = null,
    selectedEndDay: Calendar? = null,
    range: Int? = null,
    rangeStartCalendar: Calendar? = null,
    rangeEndCalendar: Calendar? = null,
    clearData: (() -> Unit)? = null,
): List<GCMonthUiData> {

    val calendarType = calendarUiData.calendarType

    val calendarEndCal = calendarUiData.endDate.clone() as Calendar
    // In multi-day modes the end bound is pushed one day later, so an end on a month's last day
    // also pulls in the following month's grid.
    if (SelectMode.isMultiMode(calendarUiData.mode)) calendarEndCal.add(Calendar.DATE, 1)

    // These two steps turn the end bound into the first day of the next month: subtracting (date -
    // 1) reaches the 1st, then adding the month's length moves on. For example, the 15th of a
    // 30-day month goes to the 1st and then 30 days on to the next month's 1st, where the loop
    // stops.
    calendarEndCal.add(Calendar.DATE, -(calendarEndCal.get(Calendar.DATE) - 1))
    calendarEndCal.add(Calendar.DATE, calendarEndCal.getActualMaximum(Calendar.DATE))

    val tmpStart = calendarUiData.startDate.clone() as Calendar
    // The start is likewise moved back to the 1st of its month, so every grid begins on a month
    // boundary.
    tmpStart.add(Calendar.DATE, -(tmpStart.get(Calendar.DATE) - 1))

    clearData?.invoke()

    val isShowPrice = calendarUiData.isShowPrice

    val monthList = ArrayList<GCMonthUiData>()

    do {

        val year = tmpStart.get(Calendar.YEAR)
        val month = tmpStart.get(Calendar.MONTH) + 1

        val dayOfWeek = tmpStart.get(Calendar.DAY_OF_WEEK)

        val days = mutableListOf<GCDayUiData>()

        // Leading blanks fill the row before the 1st, and because DAY_OF_WEEK counts Sunday as 1,
        // rows are Sunday-first; a month starting on Wednesday (4) gets 3 blanks. Blanks carry the
        // 1st's date and are always DISABLE. They show MID only when isEmptyMid finds the
        // selection spanning them, so a highlighted range runs unbroken across the row.
        for (j in 1 until dayOfWeek) {
            days.add(
                GCDayUiData(
                    tmpStart.clone() as Calendar,
                    _status = DayUiData.Status.DISABLE,
                    _selectedStatus = when (isEmptyMid(tmpStart, selectedStartDay, selectedEndDay)) {
                        true -> DayUiData.SelectedStatus.MID
                        false -> DayUiData.SelectedStatus.NONE
                    },
                    isShowPrice = isShowPrice
                )
            )
        }

        val actualMaximum = tmpStart.getActualMaximum(Calendar.DATE)

        // tmpStart advances one day per cell, so after this loop it sits on the 1st of the next
        // month; that position drives both the trailing padding and the loop exit.
        for (k in 1..actualMaximum) {
            days.add(
                GCDayUiData(
                    calendar = tmpStart.clone() as Calendar,
                    day = k,
                    isHoliday = isHoliday(tmpStart, calendarUiData.holidays),
                    isToday = isSameDate(calendarUiData.serverDate, tmpStart),
                    isMidBold = calendarType.isMidBold,
                    isMidHolidayColor = calendarType.isMidHolidayColor,
                    _status = isAvail(
                        calendarUiData = calendarUiData,
                        dayCalendar = tmpStart,
                        selectedStartDay = selectedStartDay,
                        selectedEndDay = selectedEndDay,
                        range = range,
                        rangeStartCalendar = rangeStartCalendar,
                        rangeEndCalendar = rangeEndCalendar,
                        forceAvail = null
                    ),         // 계산식 처리

                    _selectedStatus = getSelectStatus(tmpStart, selectedStartDay, selectedEndDay),
                    isShowPrice = isShowPrice
                )
            )

            // Advancing only after each cell is built means every cell's holiday, today and status
            // checks use that cell's own date.
            tmpStart.add(Calendar.DATE, 1)
        }

        var endDayOfWeek = tmpStart.get(Calendar.DAY_OF_WEEK)
        if (endDayOfWeek != Calendar.SUNDAY) {


            // If the next month begins on a day-of-week n other than Sunday, 8 - n trailing blanks
            // close the last row; for example, a Tuesday (3) start gives 5 cells. They carry the
            // next month's 1st as their date and get no day number or explicit status.
            for (q in endDayOfWeek until 8) {
                days.add(
                    GCDayUiData(
                        calendar = tmpStart.clone() as Calendar,
                        _selectedStatus = when (isEmptyMid(tmpStart, selectedStartDay, selectedEndDay)) {
                            true -> DayUiData.SelectedStatus.MID
                            else -> DayUiData.SelectedStatus.NONE
                        },
                        isShowPrice = isShowPrice
                    )
                )
            }
        }

        // The month is stored 1-based, which setRange relies on when it looks a tapped day up
        // again.
        monthList.add(GCMonthUiData(year, month, days))

    } while (tmpStart.before(calendarEndCal))

    return monthList
}

/**
 * Picks one status per day from the first matching rule, in this order: the start/end bounds, a
 * forced schedule, the forceAvail day in multi modes, the rules without server data, then the
 * rules keyed on the day's serverData entry. forceAvail is the first unreachable day after a
 * chosen start. rangeStartCalendar and rangeEndCalendar bound what a second tap may reach.
 * Calendar.before/after return false for a null argument, so a null bound or a null forceAvail
 * never closes a day by itself.
 */
fun isAvail(
    calendarUiData: GCCalendarUiData?,
    dayCalendar: Calendar,
    selectedStartDay: Calendar?,
    selectedEndDay: Calendar?,
    range: Int? = null,
    rangeStartCalendar: Calendar?,
    rangeEndCalendar: Calendar?,
    forceAvail: Calendar?
): DayUiData.Status {

    // Days outside startDate..endDate are DISABLE, except the forceAvail day, which stays pickable
    // even past the end bound.
    if (dayCalendar.before(calendarUiData?.startDate) || dayCalendar.after(calendarUiData?.endDate)) {
        return when {
            isSameDate(dayCalendar, forceAvail) -> DayUiData.Status.AVAIL
            else -> DayUiData.Status.DISABLE
        }
    }

    return when {
        // With a forced schedule, only its start..end window is open, with both ends inclusive.
        // While a start is chosen, days after forceAvail close. Days outside the window are
        // SOLDOUT when cancel lines are shown, else DISABLE.
        calendarUiData?.forceSchedule != null -> {
            when {
                isSameDate(calendarUiData.forceSchedule.start, dayCalendar) ||
                        dayCalendar.after(calendarUiData.forceSchedule.start) && dayCalendar.before(calendarUiData.forceSchedule.end) ||
                        isSameDate(calendarUiData.forceSchedule.end, dayCalendar) -> {
                    if (selectedStartDay != null && selectedEndDay == null && dayCalendar.after(forceAvail)) {
                        DayUiData.Status.DISABLE
                    } else {
                        DayUiData.Status.AVAIL
                    }
                }

                else -> if (calendarUiData.isShowCancelLine) DayUiData.Status.SOLDOUT else DayUiData.Status.DISABLE
            }
        }

        // A null mode counts as MULTI here. This rule opens the forceAvail day itself while a
        // start is chosen and forceAvail lies before the range end, which the later rules would
        // otherwise close.
        SelectMode.isMultiMode(calendarUiData?.mode ?: SelectMode.MULTI) && selectedStartDay != null &&
                selectedEndDay == null && forceAvail?.before(rangeEndCalendar) == true
                && isSameDate(dayCalendar, forceAvail) -> {
            DayUiData.Status.AVAIL
        }

        // Without server data, only a half-made selection limits days. Days past forceAvail close,
        // and with a range set, MULTI_FLEXIBLE keeps only rangeStart..rangeEnd while MULTI and
        // MULTI_RENT close only the days after rangeEnd.
        calendarUiData?.serverData == null -> {
            when {
                selectedStartDay == null && selectedEndDay == null -> DayUiData.Status.AVAIL
                selectedStartDay != null && selectedEndDay == null -> {
                    // 날짜 선택 중
                    if (dayCalendar.after(forceAvail)) {
                        DayUiData.Status.DISABLE
                    } else {
                        when (calendarUiData?.range) {
                            null -> DayUiData.Status.AVAIL
                            else -> {
                                // 입력한 날짜 재설정

                                when (calendarUiData?.mode) {

                                    SelectMode.MULTI_FLEXIBLE -> {
                                        if (dayCalendar.afterDate(rangeEndCalendar) || dayCalendar.before(rangeStartCalendar)) {
                                            // 첫날 고른 날보다 이전 or range 내 최대값 보다 크다면 -> 비활성화
                                            DayUiData.Status.DISABLE
                                        } else {
                                            DayUiData.Status.AVAIL
                                        }
                                    }

                                    SelectMode.MULTI, SelectMode.MULTI_RENT -> {
                                        if (dayCalendar.afterDate(rangeEndCalendar)) {
                                            // 선택한 start date ~ range 동안 예약 가능
                                            // range 도달시 모든 날짜 비활성화
                                            DayUiData.Status.DISABLE
                                        } else {
                                            DayUiData.Status.AVAIL
                                        }
                                    }
                                    else -> {
                                        DayUiData.Status.AVAIL
                                    }
                                }
                            }
                        }
                    }
                }
                selectedStartDay != null && selectedEndDay != null -> {
                    // 범위 완료 (초기값)

                    DayUiData.Status.AVAIL
                }
                else -> DayUiData.Status.AVAIL
            }
        }

        // 서버값 있음
        else -> {
            // dateCal is the date held in this day's serverData entry. The next check needs both
            // the key and a matching date, so an entry whose date differs falls through to the
            // no-entry rules.
            var dateCal: Calendar? = calendarUiData.serverData[getKey(dayCalendar)]
                ?.date
                ?.toCalendar(Locale.getDefault())

            when {
                // 서버값이 존재하면서, 날짜도 있음
                calendarUiData.serverData.containsKey(getKey(dayCalendar)) && isSameDate(
                    dayCalendar,
                    dateCal
                ) -> {
                    // For a day with a matching entry, a half selection closes days past
                    // forceAvail. When the range argument is set, the same per-mode checks as the
                    // no-server branch apply, and every other case is AVAIL.
                    when {

                        /** 초기화 및 forceAvail 설정 후 **/
                        selectedStartDay != null && selectedEndDay == null && dayCalendar.after(forceAvail) -> {
                            DayUiData.Status.DISABLE
                        }

                        // 잡은 날짜 있음
                        selectedStartDay != null && selectedEndDay == null && range != null -> {


                            when (calendarUiData.mode) {

                                SelectMode.MULTI_FLEXIBLE -> {
                                    if (dayCalendar.afterDate(rangeEndCalendar) || dayCalendar.before(
                                            rangeStartCalendar
                                        )
                                    ) {
                                        // 첫날 고른 날보다 이전 or range 내 최대값 보다 크다면 -> 비활성화
                                        DayUiData.Status.DISABLE
                                    } else {
                                        DayUiData.Status.AVAIL
                                    }
                                }

                                SelectMode.MULTI, SelectMode.MULTI_RENT -> {
                                    if (dayCalendar.afterDate(rangeEndCalendar)) {
                                        // 선택한 start date ~ range 동안 예약 가능
                                        // range 도달시 모든 날짜 비활성화
                                        DayUiData.Status.DISABLE
                                    } else {
                                        DayUiData.Status.AVAIL
                                    }
                                }
                                else -> {
                                    DayUiData.Status.AVAIL
                                }
                            }


                        }

                        // 첫날 잡고 x일
                        else -> DayUiData.Status.AVAIL
                    }
                }

                /** forceAvail.after() 처리 **/

                // 선택 일자 첫날이 선택되고 최대 예약 기간 이외의 날짜 처리
                selectedStartDay != null && selectedEndDay == null && dayCalendar.after(forceAvail) -> {
                    // x일 잡기 이후

                    when {
                        calendarUiData.isShowCancelLine -> {
                            DayUiData.Status.SOLDOUT
                        }

                        else -> {
                            DayUiData.Status.DISABLE
                        }
                    }

                }

                // 최대 예약 기간을 넘어서는 만큼의 날짜 처리
                selectedStartDay != null && selectedEndDay == null && range != null -> {

                    // A day with no entry still becomes AVAIL during a half selection with a
                    // range, as long as it is not after rangeEnd in a multi mode and not before
                    // the chosen start. This keeps the forceAvail day, the first day lacking an
                    // entry, selectable.
                    when {

                        SelectMode.isMultiMode(calendarUiData.mode) && dayCalendar.after(
                            rangeEndCalendar
                        ) -> {
                            if (calendarUiData.isShowCancelLine) {
                                DayUiData.Status.SOLDOUT
                            } else {
                                DayUiData.Status.DISABLE
                            }
                        }

                        dayCalendar.before(selectedStartDay) -> {
                            if (calendarUiData.isShowCancelLine) {
                                DayUiData.Status.SOLDOUT
                            } else {
                                DayUiData.Status.DISABLE
                            }
                        }

                        else -> DayUiData.Status.AVAIL
                    }

                }

                /** 서버값 존재x **/
                else -> {
                    // Any other day without a matching entry is closed: SOLDOUT when cancel lines
                    // are shown, else DISABLE.
                    if (calendarUiData.isShowCancelLine) {
                        DayUiData.Status.SOLDOUT
                    } else {
                        DayUiData.Status.DISABLE
                    }
                }

            }
        }
    }
}

/**
 * Sundays (DAY_OF_WEEK 1) always count as holidays; other days count only when their getKey string
 * is a key of holidays, and a null map adds none.
 */
fun isHoliday(dayCalendar: Calendar, holidays: Map<String, Holiday>?): Boolean {
    return dayCalendar[Calendar.DAY_OF_WEEK] == 1 || holidays != null && holidays.containsKey(
        getKey(dayCalendar)
    )
}

fun isEmptyMid(
    dayCalendar: Calendar,
    selectedStartDay: Calendar?,
    selectedEndDay: Calendar?
): Boolean {
    // Kotlin's && binds tighter than ||, so this is true for days strictly between start and end,
    // or for the end day itself. With no end selected, the first part is false.
    return dayCalendar.after(selectedStartDay) &&
            dayCalendar.before(selectedEndDay) &&
            !isSameDate(dayCalendar, selectedStartDay) ||
            isSameDate(dayCalendar, selectedEndDay)
}

/**
 * The start day is SINGLE until an end exists, then START; the end day is END, and days strictly
 * between are MID. Start is tested before end, so a one-day range marks that day START.
 */
fun getSelectStatus(
    dayCalendar: Calendar,
    selectedStartDay: Calendar?,
    selectedEndDay: Calendar?
): DayUiData.SelectedStatus {
    return when {
        selectedStartDay != null && isSameDate(dayCalendar, selectedStartDay) -> {
            when (selectedEndDay) {
                null -> DayUiData.SelectedStatus.SINGLE
                else -> DayUiData.SelectedStatus.START
            }
        }

        selectedEndDay != null && isSameDate(dayCalendar, selectedEndDay) -> {
            DayUiData.SelectedStatus.END
        }

        dayCalendar.after(selectedStartDay) && dayCalendar.before(selectedEndDay) -> {
            DayUiData.SelectedStatus.MID
        }
        else -> DayUiData.SelectedStatus.NONE
    }
}

fun getKey(dayCalendar: Calendar): String {
    val year = dayCalendar.get(Calendar.YEAR)
    // Fields are zero-padded with Locale.US so the digits stay ASCII, which gives a fixed
    // eight-character key: month index 2 with day 5 gives the year followed by 0305.
    val month = String.format(Locale.US, "%02d", dayCalendar.get(Calendar.MONTH) + 1) // Jan = 0, add 1
    val day = String.format(Locale.US, "%02d", dayCalendar.get(Calendar.DATE))
    return year.toString() + month + day
}

/**
 * 선택한 날짜로 시작일/종료일과 선택 가능 범위를 다시 계산해 onFinish 로 전달
 */
fun setRange(
    calendarUiData: GCCalendarUiData?,
    monthList: List<GCMonthUiData> = arrayListOf(),
    selectedCalendar: Calendar,
    selectedStartDay: Calendar? = null,
    selectedEndDay: Calendar? = null,
    isInit: Boolean = false,
    onFinish: ((Calendar?, Calendar?, Calendar?, Calendar?) -> Unit)? = null
) {
    // The incoming selection is cloned before any rework, so the work below acts on copies.
    var newSelectedStartDay: Calendar? = selectedStartDay?.clone() as? Calendar
    var newSelectedEndDay: Calendar? = selectedEndDay?.clone() as? Calendar
    var newRangeStartDay: Calendar? = null
    var newRangeEndDay: Calendar? = null

    gcLogD(
        "selectedCalendar = ${DateUtils.YYYY_MM_DD_HYPHEN.print(selectedCalendar.timeInMillis)}",
        "newSelectedStartDay = ${DateUtils.YYYY_MM_DD_HYPHEN.print(newSelectedStartDay?.timeInMillis ?: 0)}",
        "newSelectedEndDay = ${DateUtils.YYYY_MM_DD_HYPHEN.print(newSelectedEndDay?.timeInMillis ?: 0)}"
    )

    // 날짜 선택시 예외처리
    monthList.find { it.month == selectedCalendar.get(Calendar.MONTH) + 1 && it.year == selectedCalendar.get(Calendar.YEAR) }?.days?.find {
        // The tapped day is looked up by year, 1-based month and day number. The callback runs
        // only for a found AVAIL cell, or always when isInit, since || binds loosest. With the
        // default empty monthList, only isInit can proceed, and a tap on any other day does
        // nothing.
        it.day == selectedCalendar.get(Calendar.DATE)
    }.let { dayUiData ->
        // 값 계산
        if (dayUiData?.day != null &&
            dayUiData.status == DayUiData.Status.AVAIL
            || isInit
        ) {

            // There are three cases. A start without an end asks the mode's selectEndDay to
            // complete or redo the pair. A full pair is dropped, and the tap starts a new one. No
            // start makes the tap the start.
            if (newSelectedStartDay != null) {
                if (newSelectedEndDay == null) {
                    val endData =
                        CalendarSelectMode.getMode(calendarUiData?.mode).selectEndDay(
                            calendarUiData,
                            SelectedCalendarRange(newSelectedStartDay, null),
                            selectedCalendar
                        )
                    newSelectedStartDay = endData.start
                    newSelectedEndDay = endData.end
                } else {
                    newSelectedStartDay = selectedCalendar
                    newSelectedEndDay = null
                }

            } else {
                newSelectedStartDay = selectedCalendar
            }

            if (newSelectedStartDay != null) {
                // The mode's resetRange derives, from the new start, the window a second tap may
                // reach; cloning keeps the results apart from the objects it returned.
                val resetRange = CalendarSelectMode.getMode(calendarUiData?.mode).resetRange(
                    calendarUiData,
                    newSelectedStartDay
                )
                newRangeStartDay = resetRange?.start?.clone() as? Calendar
                newRangeEndDay = resetRange?.end?.clone() as? Calendar

            }

            gcLogD(
                "newSelectedStartDay = ${DateUtils.YYYY_MM_DD_HYPHEN.print(newSelectedStartDay?.timeInMillis ?: 0)}",
                "newSelectedEndDay = ${DateUtils.YYYY_MM_DD_HYPHEN.print(newSelectedEndDay?.timeInMillis ?: 0)}"
            )

            // The callback receives start, end, range start and range end in that order; the range
            // values stay null when no start results.
            onFinish?.invoke(
                newSelectedStartDay,
                newSelectedEndDay,
                newRangeStartDay,
                newRangeEndDay
            )
        }
    }
}


// 최대 예약 날짜 설정
fun setForceAvail(
    calendarUiData: GCCalendarUiData?,
    selectedStartDay: Calendar? = null,
    selectedEndDay: Calendar? = null,
    forceAvail: Calendar? = null
): Calendar? {

    // A finished pair needs no cap, so this returns null. Outside multi modes, or with no start,
    // the caller's forceAvail passes through unchanged; only a multi-mode half selection
    // recomputes it.
    return if (selectedStartDay != null && selectedEndDay != null) {
        null
    } else {
        when {
            !SelectMode.isMultiMode(calendarUiData?.mode) || selectedStartDay == null -> {
                forceAvail
            }
            else -> {
                initForceAvailDay(calendarUiData, selectedStartDay)
            }
        }
    }
}

/** 최대 예약 회수(range 내에서) 가능한 날짜 구하기 */
fun initForceAvailDay(calendarUiData: GCCalendarUiData?, selectedStartDay: Calendar?): Calendar? {

    // Returns null when range is null. Otherwise it steps forward from the day after the start for
    // at most range days. It returns the first day that is past endDate (when there is no server
    // data) or has no serverData key. For example, range 3 with an entry only for the next day
    // returns the second day after the start; if every stepped day has an entry, it returns null.
    // The start must be non-null here or !! throws.
    calendarUiData?.range?.let { range ->

        val max = range.toInt()
        var newForceAvailCalendar: Calendar? = null
        val dataCalendar = selectedStartDay!!.clone() as Calendar
        for (i in 1..max) {
            dataCalendar.add(Calendar.DATE, 1)
            if (calendarUiData.serverData == null && dataCalendar.after(calendarUiData.endDate)
                || calendarUiData.serverData?.containsKey(getKey(dataCalendar)) == false
            ) {
                // The loop breaks here, so the returned Calendar is not advanced again.
                newForceAvailCalendar = dataCalendar
                break
            }
        }

        return newForceAvailCalendar
    } ?: return null
}

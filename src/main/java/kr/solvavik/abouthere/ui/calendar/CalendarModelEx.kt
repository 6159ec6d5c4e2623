/*
 * Converts between two parallel sets of calendar models that share names, copying fields one to
 * one. Enums cross between the two sets by name through valueOf, which throws if the other side
 * has no constant of that name. Page and Schedule go toward the calendar module and core. Schedule
 * and CalendarUiData come back to the common/ui models.
 */
package kr.solvavik.abouthere.ui.calendar

import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.common.ui.calendar.CalendarUiData
import kr.solvavik.abouthere.common.ui.model.internal.CalendarDate
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.CalendarType
import kr.solvavik.abouthere.common.ui.model.type.SelectMode
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarType as CalendarModuleType
import kr.solvavik.abouthere.common.calendar.model.internal.CalendarUiData as CalendarModuleUiData
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule as CalendarModuleSchedule
import kr.solvavik.abouthere.core.base.model.internal.Page as CorePage

// These screens, their callers and GCCalendarView keep common/ui's calendar models and base's Page;
// the calendar use case and ScheduleManager hold the calendar module's models and core's Page under
// the same names.

internal fun Page.toCorePage(): CorePage = CorePage.valueOf(name)

/**
 * end is not a constructor parameter, so it is copied after construction. The same holds in
 * toUiSchedule.
 */
internal fun Schedule.toCalendarSchedule() =
    CalendarModuleSchedule(start, kr.solvavik.abouthere.common.calendar.model.internal.SelectMode.valueOf(mode.name)).also { it.end = end }

internal fun CalendarModuleSchedule.toUiSchedule() =
    Schedule(start, SelectMode.valueOf(mode.name)).also { it.end = end }

/**
 * The calendar type defaults to BlueSky when the source is BlueSky and to Default for any other
 * type; a caller may pass one instead. serverData keeps its keys and rebuilds each date from its
 * date and holiday flag. A null map or forceSchedule stays null.
 */
internal fun CalendarModuleUiData.toUiCalendarUiData(
    calendarType: CalendarType = if (this.calendarType is CalendarModuleType.BlueSky) CalendarType.BlueSky() else CalendarType.Default()
) = CalendarUiData(
    serverDate = serverDate,
    startDate = startDate,
    maxDay = maxDay,
    cancelable = cancelable,
    serverData = serverData?.mapValues { (_, date) -> CalendarDate(date.date, date.holiday) },
    forceSchedule = forceSchedule?.toUiSchedule(),
    holidays = holidays,
    _mode = SelectMode.valueOf(mode.name),
    calendarType = calendarType,
    isShowCancelLine = isShowCancelLine,
    range = range,
)

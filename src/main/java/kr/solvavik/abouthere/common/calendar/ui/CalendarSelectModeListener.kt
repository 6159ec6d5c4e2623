package kr.solvavik.abouthere.common.calendar.ui

import java.util.Calendar

/**
 * Each CalendarSelectMode object implements this interface. resetRange may return null, as SINGLE
 * does.
 */
interface CalendarSelectModeListener {
    /**
     * 선택되어진 날짜를 초기화 한다.
     * @return selected Range
     * */
    fun resetRange(calendarUiData: GCCalendarUiData?, selectedStartDay: Calendar) : SelectedCalendarRange?

    /**
     * 첫번째 선택 후 두번째 끝 날짜 선택하면 설정하는 부분
     * @return selected Range, 선택에 대한 동작을 customizable 하게 변경
     * */

    fun selectEndDay(calendarUiData: GCCalendarUiData?, selected: SelectedCalendarRange, newCalendar: Calendar): SelectedCalendarRange

}

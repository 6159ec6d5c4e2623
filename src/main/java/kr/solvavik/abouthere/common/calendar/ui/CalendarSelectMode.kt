/*
 * Turns calendar taps into a start/end range through one stateless strategy object per SelectMode,
 * picked by getMode. resetRange builds a range around a newly chosen start from the selectable day
 * count in GCCalendarUiData. selectEndDay resolves a second tap against the current
 * SelectedCalendarRange. MULTI and MULTI_RENT share selectedEndDayOnMulti, MULTI_FLEXIBLE can also
 * select backwards, and SINGLE keeps no end date.
 */
package kr.solvavik.abouthere.common.calendar.ui

import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.core.base.utils.DateUtils

/**
 * 캘린더 선택 부분에 대한 동작을 수정하기 위한 추상 클래스
 * */
abstract class CalendarSelectMode : CalendarSelectModeListener {

    /**
     * 다중 선택 관련
     * [선택한 날짜.selected로 맵핑]
     * @return SelectedCalendarRange
     * */
    fun selectedEndDayOnMulti(selected: SelectedCalendarRange, newCalendar: Calendar): SelectedCalendarRange {
        // 선택되어진 day=가 종료일로서 선택하면 day= 를 다시선택 하도록
        return if (DateUtils.getBetweenCalendar(selected.start, newCalendar) == 0) {
            SelectedCalendarRange(selected.start, null)

            // 선택되어진 day=보다 이후날짜를 선택하면 day= 에서 day= 까지 선택되어야 한다.
        } else if (newCalendar.after(selected.start)) {
            SelectedCalendarRange(selected.start, newCalendar)

            // 선택되어진 day=보다 이전날짜를 선택하면 day= 부터 day= 가 되도록
        } else {
            SelectedCalendarRange(newCalendar, null)
        }
    }


    companion object {
        /**
         * Maps a SelectMode to its strategy; null and any value not listed here fall back to
         * MULTI.
         */
        fun getMode(mode : SelectMode?) : CalendarSelectMode {
            return when(mode) {
                null -> MULTI
                SelectMode.SINGLE -> SINGLE
                SelectMode.MULTI_RENT -> MULTI_RENT
                SelectMode.MULTI_FLEXIBLE -> MULTI_FLEXIBLE
                else -> MULTI
            }
        }
    }

    /**
     * Selects forward from the start day, and the reset range spans the selectable day count.
     */
    object MULTI : CalendarSelectMode() {

        // 최대일수 만큼 스테이 선택하면 끝
        override fun resetRange(calendarUiData: GCCalendarUiData?, selectedStartDay: Calendar): SelectedCalendarRange {
            val maxNight = calendarUiData?.getSelectableDayRange(selectedStartDay)
            // Clones keep the caller's Calendar unchanged, because add() mutates in place and
            // start and end must be separate objects.
            val startPeriod = selectedStartDay.clone() as Calendar
            // For example, a start on the 10th with 5 selectable days gives the 10th to the 15th;
            // with no calendar data the end equals the start.
            val endPeriod = (selectedStartDay.clone() as Calendar).apply { maxNight?.let {
                add(Calendar.DATE,
                    it.toInt()
                )
            } }

            return SelectedCalendarRange(startPeriod, endPeriod)
        }

        override fun selectEndDay(calendarUiData: GCCalendarUiData?, selected: SelectedCalendarRange, newCalendar: Calendar): SelectedCalendarRange {
            return selectedEndDayOnMulti(selected, newCalendar)
        }

    }

    /**
     * Allows an end before the start, so the reset range reaches the selectable count both
     * backward and forward.
     */
    object MULTI_FLEXIBLE : CalendarSelectMode() {
        override fun resetRange(calendarUiData: GCCalendarUiData?, selectedStartDay: Calendar): SelectedCalendarRange {
            val maxNight = calendarUiData?.getSelectableDayRange(selectedStartDay)
            // For example, a start on the 10th with 5 selectable days gives the 5th to the 15th.
            val startPeriod = (selectedStartDay.clone() as Calendar).apply { maxNight?.let { add(Calendar.DATE, -it.toInt()) } }
            val endPeriod = (selectedStartDay.clone() as Calendar).apply { maxNight?.let { add(Calendar.DATE, it.toInt()) } }

            return SelectedCalendarRange(startPeriod, endPeriod)
        }

        override fun selectEndDay(calendarUiData: GCCalendarUiData?, selected: SelectedCalendarRange, newCalendar: Calendar): SelectedCalendarRange {
            // 선택되어진 day=가 종료일로서 선택하면 day= 를 다시선택 하도록
            return if (DateUtils.getBetweenCalendar(selected.start, newCalendar) == 0) {
                SelectedCalendarRange(selected.start, null)

                // 선택되어진 day=보다 이후날짜를 선택하면 day= 에서 day= 까지 선택되어야 한다.
            } else if (newCalendar.after(selected.start)) {
                SelectedCalendarRange(selected.start, newCalendar)

                // 숙박가능 날짜(최대숙박박수)면은 선택되어진 day가 마지막에 선택해야한다.
            } else if (calendarUiData?.isAvailSaleRange(newCalendar, selected.start) == true) {
                SelectedCalendarRange(newCalendar, selected.start)

                //  선택되어진 day=보다 이전날짜를 선택하면 day= 부터 day= 가 되도록하기 위해 끝일자 초기화(null) 해줌.
            } else {
                SelectedCalendarRange(newCalendar, null)
            }
        }

    }

    /**
     * The reset range is one day shorter than the selectable count and reaches at most six days
     * past the start.
     */
    object MULTI_RENT : CalendarSelectMode() {
        override fun resetRange(calendarUiData: GCCalendarUiData?, selectedStartDay: Calendar): SelectedCalendarRange {
            val maxNight = calendarUiData?.getSelectableDayRange(selectedStartDay)
            val startPeriod = selectedStartDay.clone() as Calendar
            val endPeriod = (selectedStartDay.clone() as Calendar).apply { maxNight?.let {
                val days = it.toInt()
                add(
                    Calendar.DATE,
                    if (days <= 6) {
                        days - 1
                    } else 6
                )
            } }

            return SelectedCalendarRange(startPeriod, endPeriod)
        }

        override fun selectEndDay(calendarUiData: GCCalendarUiData?, selected: SelectedCalendarRange, newCalendar: Calendar): SelectedCalendarRange {
            return selectedEndDayOnMulti(selected, newCalendar)
        }
    }

    /**
     * Picks one date only: there is no reset range, and every tap becomes the new start with no
     * end.
     */
    object SINGLE : CalendarSelectMode() {
        override fun resetRange(calendarUiData: GCCalendarUiData?, selectedStartDay: Calendar): SelectedCalendarRange? {
            return null
        }

        override fun selectEndDay(calendarUiData: GCCalendarUiData?, selected: SelectedCalendarRange, newCalendar: Calendar): SelectedCalendarRange {
            return SelectedCalendarRange(newCalendar, null)
        }
    }
}

/*
 * Analytics events for the calendar page: its load, and a confirm click on the bottom set button
 * that carries the chosen Schedule.
 */
package kr.solvavik.abouthere.space.model.analytics

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

sealed class SpaceCalendar : SpaceRental() {

    companion object {
        const val PAGE_NAME = "calendar"
        const val SECTION_BOTTOM_BTN = "btm_btn_sec"
        const val ITEM_SET = "set_btn"
    }

    object Load : SpaceCalendar()

    class ClickConfirm(val schedule: Schedule) : SpaceCalendar()
}

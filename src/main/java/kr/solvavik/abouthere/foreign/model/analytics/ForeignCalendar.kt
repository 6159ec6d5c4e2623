/*
 * Defines the calendar screen's analytics events as stateless singleton objects, each inheriting
 * the "OA" service type through ForeignEvent, together with the page, section and item keys those
 * events can be logged under.
 */
package kr.solvavik.abouthere.foreign.model.analytics

sealed class ForeignCalendar: ForeignEvent() {
    object LoadCalendar : ForeignCalendar()

    object ClickCalendarChipButton : ForeignCalendar()

    object ClickPeopleChipButton : ForeignCalendar()

    object ClickDayShortCut : ForeignCalendar()

    object ClickSearch : ForeignCalendar()

    companion object {

        const val PAGE_CALENDAR = "calendar/overseas"

        /**
         * The header section holds the calendar and people chip items, while the bottom button
         * section holds the set button.
         */
        const val SECTION_HEADER = "header_sec"
        const val ITEM_CALENDAR_BTN = "calendar_btn"
        const val ITEM_PEOPLE_BTN = "people_btn"

        const val SECTION_BUTTON = "btm_btn_sec"
        const val ITEM_SET_BTN = "set_btn"

        const val SECTION_SHORTCUT = "nights_btn"
    }
}

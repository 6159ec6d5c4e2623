/*
 * Names the row kinds of a calendar schedule list; each kind is a singleton object that carries
 * the layout resource its cell inflates.
 */
package kr.solvavik.abouthere.foreign.model.ui

import androidx.annotation.LayoutRes
import kr.solvavik.abouthere.foreign.R

sealed class CalendarScheduleComponentUiData(@LayoutRes val layoutRes: Int) {
    /**
     * Empty takes its layout from the common UI module rather than from this module's R.
     */
    data object Empty : CalendarScheduleComponentUiData(kr.solvavik.abouthere.common.ui.R.layout.cell_binding_empty)
    data object NoticeTextView : CalendarScheduleComponentUiData(R.layout.cell_notice_text)
    data object AdultCountView : CalendarScheduleComponentUiData(R.layout.cell_adult_count)
    data object ChildCountView : CalendarScheduleComponentUiData(R.layout.cell_child_count)
    data object RoomCountView : CalendarScheduleComponentUiData(R.layout.cell_room_count)
    data object ChildrenView : CalendarScheduleComponentUiData(R.layout.cell_children_info)
}

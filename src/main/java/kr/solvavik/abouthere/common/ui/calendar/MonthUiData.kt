package kr.solvavik.abouthere.common.ui.calendar

import kr.solvavik.abouthere.common.ui.model.type.MonthUiType

/**
 * One month of the calendar list, bound by list_item_month: the title (image or "yyyy년 M월" text
 * per [monthUiType]) with its gravity and margins, and the day cells of the grid.
 */
data class MonthUiData(
    val monthUiType: MonthUiType,
    val year: Int,
    val month: Int,
    val days: List<DayUiData>,
    val titleGravity: Int,
    val marginStart: Float,
    val marginEnd: Float,
    val marginTop: Float,
    val titleResId: Int? = null,
)

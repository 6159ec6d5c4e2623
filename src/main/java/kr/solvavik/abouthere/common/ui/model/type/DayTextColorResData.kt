/*
 * Groups the color resource IDs for calendar day text by day state, with defaults each
 * CalendarType may override.
 */
package kr.solvavik.abouthere.common.ui.model.type

import androidx.annotation.ColorRes
import kr.solvavik.abouthere.common.ui.R

/**
 * By default, both selected states share nl100.
 */
data class DayTextColorResData(
    @ColorRes val holidayTextColorResId: Int = R.color.r400,
    @ColorRes val textColorResId: Int = R.color.nd56,
    @ColorRes val unavailTextColorResId: Int = R.color.nd16,
    @ColorRes val selectedMidTextColorResId: Int = R.color.nl100,
    @ColorRes val selectedTextColorResId: Int = R.color.nl100,
)

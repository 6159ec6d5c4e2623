/*
 * Chooses the background behind a day cell. The selected-range color is used only for a column-0
 * day that is MID or END, or a column-6 day that is MID or START; every other case gets nl100.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.ui.GCDayUiData
import kr.solvavik.abouthere.common.yds.foundation.nl100

internal class TextDaysBackgroundColor(
    private val item: GCDayUiData,
    private val calendarType: GCCalendarType,
    private val column: MutableState<Int>,
) : () -> Color {

    override fun invoke(): Color {
        // column is read as state on each call, so the result follows its latest value. Example:
        // column 6 with START gives selectedBackgroundColor, while column 0 with START gives
        // nl100.
        return when (column.value) {
            0 -> when (item.selectedStatus) {
                DayUiData.SelectedStatus.MID, DayUiData.SelectedStatus.END -> {
                    calendarType.dayType.selectedBackgroundColor
                }

                else -> nl100
            }

            6 -> when (item.selectedStatus) {
                DayUiData.SelectedStatus.MID, DayUiData.SelectedStatus.START -> {
                    calendarType.dayType.selectedBackgroundColor
                }

                else -> nl100
            }

            else -> nl100
        }
    }
}

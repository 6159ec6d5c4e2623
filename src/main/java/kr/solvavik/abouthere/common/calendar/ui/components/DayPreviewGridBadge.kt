/*
 * Supplies preview grid content: one Day per entry in days, each with a sample price shown, a
 * holiday flag for day 3 and a sold-out status for day 5.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import kr.solvavik.abouthere.common.calendar.ui.GCDayUiData
import kr.solvavik.gctime.manager.time.GCTimeManager

internal class DayPreviewGridBadge(
    private val days: List<Int>,
    private val selectedStatus: List<DayUiData.SelectedStatus>,
) : (LazyGridScope) -> Unit {

    override fun invoke(gridScope: LazyGridScope) {
        gridScope.items(days.size) { index ->
            val day = days[index]
            // Selection is matched by list index, not by day value; an index past the end of
            // selectedStatus falls back to NONE.
            val data = GCDayUiData(
                calendar = GCTimeManager.getDeviceTimeCalendar()!!,
                day = day,
                price = "999\ub9cc",
                isShowPrice = true,
                isHoliday = day == 3,
                _status = if (day == 5) DayUiData.Status.SOLDOUT else DayUiData.Status.AVAIL,
                _selectedStatus = selectedStatus.getOrNull(index) ?: DayUiData.SelectedStatus.NONE,
            )
            Day(
                item = data,
            )
        }
    }
}

package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import kr.solvavik.abouthere.common.calendar.ui.GCDayUiData
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * Preview grid that renders one Day per entry in days, with fixed sample states keyed on day
 * values: 3 a holiday, 5 sold out; the selection comes from selectedStatus.
 */
internal class DayPreviewGridPlain(
    private val days: List<Int>,
    private val selectedStatus: List<DayUiData.SelectedStatus>,
) : (LazyGridScope) -> Unit {

    override fun invoke(gridScope: LazyGridScope) {
        gridScope.items(days.size) { index ->
            val day = days[index]
            val data = GCDayUiData(
                calendar = GCTimeManager.getDeviceTimeCalendar()!!,
                day = day,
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

package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import kr.solvavik.abouthere.common.calendar.ui.GCDayUiData
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * Preview grid that renders one Day per entry in days, with fixed sample states keyed on day
 * values: 2 is check-in, 3 a holiday, 5 sold out, 10 selected.
 */
internal class DayPreviewGridPlain(
    private val days: List<Int>,
    private val selectedStatus: List<DayUiData.SelectedStatus>,
) : (LazyGridScope) -> Unit {

    override fun invoke(gridScope: LazyGridScope) {
        gridScope.items(days.size) { index ->
            val day = days[index]
            val data = GCDayUiData(
                currentCalendar = GCTimeManager.getDeviceTimeCalendar()!!,
                day = day,
                holiday = day == 3,
                checkIn = day == 2,
                selected = day == 10,
                disabled = false,
                status = if (day == 5) DayUiData.Status.SOLDOUT else DayUiData.Status.AVAIL,
                selectedStatus = selectedStatus.getOrNull(index) ?: DayUiData.SelectedStatus.NONE,
            )
            Day(
                item = data,
            )
        }
    }
}

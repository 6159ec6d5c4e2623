/*
 * Shows the months in a lazy vertical list, one Month per entry, all sharing the calendar type and
 * click handler; a null list shows nothing.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.GCMonthUiData

/**
 * 달 목록. [calendarListState] 로 선택한 날의 달까지 스크롤한다 (목록 위치 = 달의 index).
 */
@Composable
internal fun Months(
    modifier: Modifier = Modifier,
    calendarListState: LazyListState,
    months: List<GCMonthUiData>?,
    calendarType: GCCalendarType,
    onClickDayItem: (Calendar) -> Unit,
) {
    LazyColumn(modifier = modifier, state = calendarListState) {
        // Keys are year * 100 + month; since a month number stays below 100, two different months
        // never share a key.
        itemsIndexed(months.orEmpty(), key = { _, month -> month.year * 100 + month.month }) { _, month ->
            Month(calendar = month, calendarType = calendarType, onClickDayItem = onClickDayItem)
        }
    }
}

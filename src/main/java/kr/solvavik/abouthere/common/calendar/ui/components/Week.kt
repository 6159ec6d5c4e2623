/*
 * Draws a calendar's weekday header. DaysOfWeek lays the labels out in one row, and DayOfWeek
 * draws each label centered in its own cell. Both take the same GCCalendarType.DaysOfWeekType: its
 * height and paddings shape the row, and its textStyle styles each label.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType

/**
 * These seven default labels start with Sunday and are used when no list is passed, so their order
 * is the column order.
 */
internal val weekdayLabels = listOf(
    "일", "월", "화", "수", "목", "금", "토"
)

@Composable
internal fun DayOfWeek(
    modifier: Modifier,
    text: String,
    daysOfWeekType: GCCalendarType.DaysOfWeekType = GCCalendarType.DaysOfWeekType.Default
) {

    // The cell's size comes entirely from the caller's modifier, and the Box centers the text
    // within it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = daysOfWeekType.textStyle
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun DayOfWeekPreview() {
    MaterialTheme {

    }
}

@Composable
internal fun DaysOfWeek(
    modifier: Modifier,
    list: List<String> = weekdayLabels,
    daysOfWeekType: GCCalendarType.DaysOfWeekType = GCCalendarType.DaysOfWeekType.Default
) {

    // Row height and side padding come from daysOfWeekType, and each cell fills this height
    // through fillMaxHeight.
    Row(
        modifier = modifier
            .height(daysOfWeekType.height)
            .padding(start = daysOfWeekType.daysOfWeekStartPadding, end = daysOfWeekType.daysOfWeekEndPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Every cell has weight 1f, so the cells split the width equally. dayOfWeekMargin follows
        // every cell except the last, so seven labels get six gaps. An empty list draws an empty
        // row.
        list.forEachIndexed { index, it ->

            DayOfWeek(
                modifier = Modifier.Companion
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(end = if (index != list.lastIndex) daysOfWeekType.dayOfWeekMargin else 0.dp),
                text = it,
                daysOfWeekType = daysOfWeekType
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun DaysOfWeekPreview() {
    MaterialTheme {
    }
}

@Preview(showBackground = true)
@Composable
internal fun SearchDaysOfWeekPreview() {
    MaterialTheme {
    }
}

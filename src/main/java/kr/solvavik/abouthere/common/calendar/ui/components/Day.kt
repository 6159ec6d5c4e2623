/*
 * Renders one calendar cell as a 48dp box painted in layers. First comes what TextDaysDrawBehind
 * draws from the derived background. Then come the range band and the selection circle, and on top
 * the day number with an optional price and today dot. The column lives in a remembered state that
 * the derived background reads, so a column change does not rebuild that state. Blank cells (null
 * day) may still paint a band but show no text and take no clicks.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.internal.DayUiData
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.ui.GCDayUiData

/**
 * 달력의 하루 칸. 선택 구간은 띠(MID, 시작/끝은 절반)로, 시작/끝/단일 선택일은 원으로 그리고,
 * 선택 가능한(AVAIL) 날만 누를 수 있다. [column] 은 요일 위치(0~6)로, 줄 끝에서 띠를 이어 그린다.
 */
@Composable
internal fun Day(
    item: GCDayUiData,
    modifier: Modifier = Modifier,
    calendarType: GCCalendarType = GCCalendarType.Default(),
    column: Int = 0,
    onClickDayItem: (Calendar) -> Unit = {},
) {
    val dayType = calendarType.dayType
    // Written on every recomposition, so the derived background reads the current column. That
    // background is rebuilt only when the item or the calendar type changes.
    val columnState = remember { mutableStateOf(column) }.also { it.value = column }
    val background = remember(item, calendarType) { derivedStateOf(TextDaysBackgroundColor(item, calendarType, columnState)) }
    val selectedStatus = item.selectedStatus
    // Blank cells never get a circle, even when marked START, END or SINGLE.
    val isCircle = item.day != null && selectedStatus in listOf(
        DayUiData.SelectedStatus.START, DayUiData.SelectedStatus.END, DayUiData.SelectedStatus.SINGLE
    )
    val isClickable = item.day != null && item.status == DayUiData.Status.AVAIL

    Box(
        modifier = modifier
            .height(48.dp)
            .drawBehind(TextDaysDrawBehind(background))
            .drawBehind {
                val band = dayType.selectedBackgroundColor
                when (selectedStatus) {
                    DayUiData.SelectedStatus.MID -> drawRect(band)
                    // START fills the right half and END the left half, so the band meets the
                    // neighbouring cell at the middle; in a 50 by 48 cell the START band starts at
                    // x = 25 with width 25.
                    DayUiData.SelectedStatus.START -> if (item.day != null) {
                        drawRect(band, Offset(size.width / 2, 0f), Size(size.width / 2, size.height))
                    }
                    DayUiData.SelectedStatus.END -> if (item.day != null) {
                        drawRect(band, Offset.Zero, Size(size.width / 2, size.height))
                    } else {
                        // A blank cell marked END is filled whole, carrying the band across the
                        // empty slot.
                        drawRect(band)
                    }
                    else -> Unit
                }
                // Drawn after the band so it sits on top; the radius is half the shorter side, 24
                // for a 50 by 48 cell.
                if (isCircle) drawCircle(dayType.selectedColor, radius = minOf(size.width, size.height) / 2)
            }
            .then(if (isClickable) Modifier.clickable { onClickDayItem(item.calendar) } else Modifier),
        contentAlignment = Alignment.Center
    ) {
        // Blank cells stop here, keeping whatever background was painted.
        item.day ?: return@Box
        val isMid = selectedStatus == DayUiData.SelectedStatus.MID
        // First match wins: an unavailable day keeps the unavailable colour even when it is a
        // selected start, and a holiday inside the band gets the holiday colour only when
        // isMidHolidayColor is set.
        val color = when {
            item.status != DayUiData.Status.AVAIL -> dayType.unavailTextColor
            isCircle -> dayType.selectedTextColor
            isMid && item.isHoliday && item.isMidHolidayColor -> dayType.holidayTextColor
            isMid -> dayType.selectedMidTextColor
            item.isHoliday -> dayType.holidayTextColor
            else -> dayType.textColor
        }
        val style = if (isCircle || (isMid && item.isMidBold)) dayType.selectedTextStyle else dayType.normalTextStyle
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = item.day.toString(),
                style = style.copy(
                    color = color,
                    textDecoration = if (item.status == DayUiData.Status.SOLDOUT) TextDecoration.LineThrough else null
                )
            )
            if (item.isShowPrice && item.price != null) {
                Text(text = item.price, style = style.copy(color = color, fontSize = 10.sp))
            }
            if (item.isToday && !isCircle) {
                Box(Modifier.size(4.dp).background(dayType.todayDotColor, CircleShape))
            }
        }
    }
}

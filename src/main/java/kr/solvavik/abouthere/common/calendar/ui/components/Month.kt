/*
 * Lays out one month as a padded title followed by rows of seven Day cells of equal weight. Each
 * cell gets its column and the shared click handler. The day list is split into rows exactly as
 * given. monthCalendar builds a preview month from the device clock.
 */
package kr.solvavik.abouthere.common.calendar.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.GCMonthUiData
import kr.solvavik.abouthere.common.calendar.ui.GCDayUiData
import kr.solvavik.gctime.manager.time.GCTimeManager

/**
 * 한 달: "yyyy년 M월" 제목 아래 날짜 칸을 일요일부터 7칸씩 줄로 놓는다 (앞뒤 빈칸 포함).
 */
@Composable
internal fun Month(
    calendar: GCMonthUiData,
    modifier: Modifier = Modifier,
    calendarType: GCCalendarType = GCCalendarType.Default(),
    onClickDayItem: (Calendar) -> Unit,
) {
    val monthsType = calendarType.monthsType
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = "${calendar.year}년 ${calendar.month}월",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = monthsType.monthStartPadding,
                    end = monthsType.monthEndPadding,
                    top = monthsType.monthTopPadding,
                    bottom = monthsType.monthBottomPadding
                ),
            style = monthsType.monthTextStyle,
            textAlign = monthsType.monthTextAlign
        )
        // 35 entries give 5 full rows; 31 entries with no blanks give 4 full rows and a row of 3,
        // and weight 1 stretches those 3 across the whole width.
        val weeks = calendar.days.chunked(7)
        weeks.forEachIndexed { index, week ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = monthsType.daysHorizontalPadding)
                    .padding(
                        bottom = if (index == weeks.lastIndex) monthsType.lastWeekBottomPadding else monthsType.dayItemBottomPadding
                    )
            ) {
                week.forEachIndexed { column, day ->
                    Day(
                        item = day,
                        modifier = Modifier.weight(1f),
                        calendarType = calendarType,
                        column = column,
                        onClickDayItem = onClickDayItem
                    )
                }
            }
        }
    }
}

/** 미리보기용 한 달 (기기 시각의 달, 빈칸 없이 1일부터) */
internal val monthCalendar: GCMonthUiData
    get() {
        // Day is set to 1, and each cell gets its own clone of it, so the later set calls leave
        // first unchanged.
        val first = GCTimeManager.getDeviceTimeCalendar()!!.apply { set(Calendar.DATE, 1) }
        // getActualMaximum gives the real length of the month, so a 30-day month yields 30 cells.
        val days = (1..first.getActualMaximum(Calendar.DATE)).map { day ->
            GCDayUiData(calendar = (first.clone() as Calendar).apply { set(Calendar.DATE, day) }, day = day)
        }
        // Calendar.MONTH counts from 0, hence the +1 for the title's month.
        return GCMonthUiData(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1, days)
    }

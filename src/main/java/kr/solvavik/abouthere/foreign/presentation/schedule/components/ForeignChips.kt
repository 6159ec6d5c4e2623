/*
 * Stateless Compose chips for a schedule screen: a horizontally scrolling row of day-count chips,
 * plus two pill chips that show a date text or a room and person text. CalendarDayChips places one
 * CalendarDayChip per list entry and passes the tapped entry's own Int value to its callback, not
 * its position. The date and person chips share one pill frame, padding and colour switch, all
 * driven only by isSelected. None of these composables hold state, so the caller must pass a new
 * isSelected or list and recompose to change what is shown. The preview composes all three.
 */
package kr.solvavik.abouthere.foreign.presentation.schedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.c850_8
import kr.solvavik.abouthere.common.yds.foundation.nd56
import kr.solvavik.abouthere.common.yds.foundation.nd8
import kr.solvavik.abouthere.common.yds.foundation.pretendardFont
import kr.solvavik.abouthere.common.yds.foundation.transparent

/**
 * Pill whose width is held between 93 and 98 dp, so chips stay close to one size whatever the
 * number's length.
 */
@Composable
fun CalendarDayChip(
    day: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(end = 10.dp)
            .widthIn(
                min = 93.dp,
                max = 98.dp,
            )
            .height(38.dp)
            .clip(RoundedCornerShape(24.dp))
            .border(
                width = 2.dp,
                color = c850_8,
                shape = RoundedCornerShape(24.dp),
            )
            .background(
                color = Color(0xFFECF4FD),
            )
            .clickableWithoutRipple(onClick = { onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "+${day}박",
            color = c850,
            fontSize = 14.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = pretendardFont,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun CalendarDayChips(
    modifier: Modifier = Modifier,
    days: ImmutableList<Int>,
    onClick: (Int) -> Unit = {},
) {
    // Items get no key, so each chip is identified by its position in days.
    LazyRow(
        modifier = modifier
            .background(transparent),
    ) {
        itemsIndexed(
            items = days,
        ) { index, day ->
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // The 20 dp leading spacer appears only before the first chip. A one-entry list
                // hits both this branch and the last-index branch, so it gets both spacers; an
                // empty list draws nothing.
                if (index == 0) {
                    Spacer(
                        modifier = Modifier
                            .width(20.dp)
                            .background(
                                color = transparent,
                            ),
                    )
                }

                CalendarDayChip(
                    day = day,
                    onClick = { onClick(day) },
                )

                // The 10 dp trailing spacer adds to the last chip's own 10 dp end padding, so the
                // row ends with 20 dp of space, matching the 20 dp at its start.
                if (index == days.lastIndex) {
                    Spacer(
                        modifier = Modifier
                            .width(10.dp)
                            .background(
                                color = transparent,
                            ),
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ForeignCalendarChipsPreview() {
    Column {
        ForeignCalendarDateChip(
            date = "2023.10.20 - 2023.10.23",
        )
        ForeignCalendarPersonChip(
            room = "2개",
            person = "2명",
        )
        CalendarDayChips(
            days = persistentListOf(3, 5, 7, 14),
        )
    }
}

@Composable
fun ForeignCalendarDateChip(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    date: String,
    onClick: () -> Unit = {},
) {
    // The 48 dp height minus the 15 dp top and bottom padding leaves 18 dp for content, exactly
    // the icon size. The padding comes after border and background, so it insets only the icon and
    // text.
    Row(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(28.dp))
            .border(
                width = 2.dp,
                color = if (isSelected) c850_8 else nd8,
                shape = RoundedCornerShape(28.dp),
            )
            .background(
                color = if (isSelected) c850_8 else transparent,
            )
            .padding(start = 14.dp, top = 15.dp, end = 15.dp, bottom = 15.dp)
            .clickableWithoutRipple(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icn_calendar),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = if (isSelected) c850 else nd56,
        )
        Spacer(modifier = Modifier.size(5.dp))
        Text(
            text = date,
            modifier = Modifier,
            color = if (isSelected) c850 else nd56,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Body1Bold(),
        )
    }
}

/**
 * Same frame and colour rules as ForeignCalendarDateChip, but it shows two icon and text pairs,
 * with 6 dp between the pairs.
 */
@Composable
fun ForeignCalendarPersonChip(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    room: String,
    person: String,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(28.dp))
            .border(
                width = 2.dp,
                color = if (isSelected) c850_8 else nd8,
                shape = RoundedCornerShape(28.dp),
            )
            .background(
                color = if (isSelected) c850_8 else transparent,
            )
            .padding(start = 14.dp, top = 15.dp, end = 15.dp, bottom = 15.dp)
            .clickableWithoutRipple(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icn_building_foreign),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = if (isSelected) c850 else nd56,
        )
        Spacer(modifier = Modifier.size(5.dp))
        Text(
            text = room,
            color = if (isSelected) c850 else nd56,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = Body1Bold(),
        )
        Spacer(modifier = Modifier.size(6.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_person),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = if (isSelected) c850 else nd56,
        )
        Spacer(modifier = Modifier.size(5.dp))
        Text(
            text = person,
            color = if (isSelected) c850 else nd56,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = Body1Bold(),
        )
    }
}

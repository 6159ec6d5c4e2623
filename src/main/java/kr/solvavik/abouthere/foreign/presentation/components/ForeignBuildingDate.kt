/*
 * Draws one rounded 42dp bar split into two tappable halves, a date range on the left and room and
 * person counts on the right, with a thin divider between them. Each half passes the same
 * DateUiData to the optional onClick along with an OptionTab, Date or Person, so the caller picks
 * which selector to open. Schedule and CountInfo are read from the DateUiData and re-read whenever
 * a new date object arrives. The screen width switches a compact mode that tightens the margins
 * and the minimum width of the counts half. Three previews render a default range and a far-off
 * range with two different day counts.
 */
package kr.solvavik.abouthere.foreign.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Calendar
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.radius10
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.foreign.model.ui.DateUiData

@Composable
fun ForeignBuildingDate(modifier: Modifier = Modifier, date: DateUiData, onClick: ((data: DateUiData, tab: OptionTab) -> Unit)? = null){

    // Keyed on date, so a new DateUiData rebuilds this value; the setter is discarded, so the
    // value changes only through a new date, and a null schedule falls back to Schedule().
    val (schedule, _) = remember(date) {
        mutableStateOf(date.schedule ?: Schedule())
    }

    val (countInfo, _) = remember(date) {
        // A null countInfo becomes CountInfo(0, 0, 0), so the counts half still renders with zero
        // values instead of being skipped.
        mutableStateOf<CountInfo>(date.countInfo ?: CountInfo(0, 0, 0))
    }

    val configuration = LocalConfiguration.current

    // Not keyed, and it starts as false, so the first frame always uses the normal sizes until the
    // effect below runs.
    val (isSmallScreen, setSmallScreen) = remember {
        mutableStateOf(false)
    }

    // Runs on first composition and again whenever screenWidthDp changes; a width of 320 gives
    // compact mode and 321 does not.
    LaunchedEffect(configuration.screenWidthDp) {
        setSmallScreen.invoke(configuration.screenWidthDp <= 320)
    }

    // Compact mode halves both margins, 4dp to 2dp and 8dp to 4dp.
    val smallMargin = if(isSmallScreen)2.dp else 4.dp
    val largeMargin = if(isSmallScreen)4.dp else 8.dp

    /** 작은 화면일때에는 최대한 줄임 */
    val minWidth = if(isSmallScreen)120.dp else 144.dp

    Box(modifier = modifier
        .fillMaxWidth()) {

        // Clipping comes before background, so the fill follows the radius10 corners; in the
        // reverse order the fill would keep square corners.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(42.dp)
            .clip(RoundedCornerShape(radius10))
            .background(backgroundField),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
            ) {

            /** 날짜*/
            Row(modifier = Modifier.weight(1f)
                .fillMaxHeight()
                .clickableWithoutRipple {
                    // With no onClick the tap does nothing, but the click handler is still
                    // attached.
                    onClick?.invoke(date, OptionTab.Date)
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {

                Spacer(modifier = Modifier.width(5.dp))

                Image(painter = painterResource(id = R.drawable.icn_calendar),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    colorFilter = ColorFilter.tint(contentPrimary))

                // When schedule.end is null, the end date falls back to
                // getNextDay(schedule.start); the !! only runs on the branch where end has just
                // been checked as non-null.
                Text(
                    text = stringResource(
                        id = R.string.date_format_hyphen,
                        DateUtils.M_D_E.print(schedule.start.timeInMillis),
                        DateUtils.M_D_E.print(
                            (if (schedule.end == null) getNextDay(
                                schedule.start
                            ) else schedule.end!!).timeInMillis
                        )
                    ),
                    modifier = Modifier.padding(start = smallMargin), color = contentPrimary, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = Body3SemiBold())

                // The day suffix appears only when days is above zero. It comes from date.days and
                // is not computed from the schedule here.
                date.days.takeIf { it > 0 }?.let {
                    Text(text = " " + stringResource(id = R.string.date_format_continuous_with_bracket, it), color = contentPrimary, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = Body3SemiBold())
                }


            }

            // Together with the spacer after it, this puts 5dp on each side of the 1dp divider,
            // whose 12dp vertical padding leaves an 18dp line inside the 42dp bar.
            Spacer(modifier = Modifier.width(5.dp))

            /** 가운데 구분선*/
            Box(modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .padding(vertical = 12.dp)
                .background(nd16))

            Spacer(modifier = Modifier.width(5.dp))

            /** 객실 수 및 인원 */
            Row(modifier = Modifier
                .widthIn(min = minWidth)
                .fillMaxHeight()
                .clickableWithoutRipple {
                    // This half has a minimum width of minWidth, 144dp or 120dp in compact mode,
                    // while the date half takes whatever width is left through its weight.
                    onClick?.invoke(date, OptionTab.Person)
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically){

                Image(painter = painterResource(id = R.drawable.icn_building), contentDescription = null, modifier = Modifier.size(18.dp), colorFilter = ColorFilter.tint(contentPrimary))
                Text(text = stringResource(id = R.string.foreign_building_place_room_format, countInfo.roomCount), modifier = Modifier.padding(start = smallMargin, end = largeMargin), color = contentPrimary, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = Body3SemiBold())
                Image(painter = painterResource(id = R.drawable.icn_person), contentDescription = null, modifier = Modifier.size(18.dp), colorFilter = ColorFilter.tint(contentPrimary))
                // Every text in the bar is limited to one unwrapped line with an ellipsis, so long
                // counts or dates are cut off instead of growing the fixed 42dp height.
                Text(text = stringResource(id = R.string.filter_person_select_type, countInfo.personCount()), modifier = Modifier.padding(start = smallMargin, end = smallMargin), color = contentPrimary, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = Body3SemiBold())

            }


        }
    }

}

@YDSPreviews
@Composable
fun ForeignBuildingDatePreview(){

    GCTheme {
        // Default Schedule with days = 1, so the suffix is shown for whatever range Schedule()
        // starts with.
        ForeignBuildingDate(date = DateUiData(days = 1, schedule = Schedule(), countInfo = CountInfo(2, 3, 1)))
    }

}

@YDSPreviews
@Composable
fun ForeignBuildingDateLongDatePreview(){

    GCTheme {
        // The range runs from 18 to 53 days ahead, and days = 35 equals 53 minus 18.
        ForeignBuildingDate(date = DateUiData(schedule = Schedule(Calendar.getInstance().apply { add(Calendar.DATE, 18) }).apply { end = Calendar.getInstance().apply { add(Calendar.DATE, 53) } }, countInfo = CountInfo(2, 3, 1), days = 35))
    }

}

@YDSPreviews
@Composable
fun ForeignBuildingDateLongDateWithDayPreview(){

    GCTheme {
        // The same range as the previous preview but with days = 24, which shows that the suffix
        // prints the given number even when it differs from the range's length.
        ForeignBuildingDate(date = DateUiData(schedule = Schedule(Calendar.getInstance().apply { add(Calendar.DATE, 18) }).apply { end = Calendar.getInstance().apply { add(Calendar.DATE, 53) } }, countInfo = CountInfo(2, 3, 1), days = 24))
    }

}

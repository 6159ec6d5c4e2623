/*
 * Draws a 48dp rounded bar for a detail screen. The left part shows a date or date range and a
 * count badge from a Schedule, and the right part shows a person count. DomesticPDPDate builds the
 * text through two private helpers, which only produce range text when end is set and betweenDay
 * is nonzero. It then passes two lambdas to PDPDateSlot, which splits the width by weight and
 * draws a divider in front of the right part. Each part reports taps through one callback, tagged
 * with an OptionTab.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.c10
import kr.solvavik.abouthere.common.yds.foundation.c250
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Title2Bold
import kr.solvavik.abouthere.common.yds.foundation.buttonWhiteOutline
import kr.solvavik.abouthere.common.yds.foundation.color_action_text_t
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews
import kr.solvavik.abouthere.core.base.utils.DateUtils

/**
 * Sets start to one day before now and end to now, with 2 persons, so the preview can show the
 * range branch of both helpers.
 */
@YDSPreviews
@Composable
fun DomesticBuildingDatePreviewWithPersonCount() {
    GCTheme {
        // betweenDay follows from start and end.
        DomesticPDPDate(
            schedule = Schedule(
                initDate = Calendar.getInstance().apply { this.add(Calendar.DATE, -1) }
            ).apply { end = Calendar.getInstance() },
            2,
            onClick = { _, _ -> }
        )
    }
}

/**
 * Tapping the left part calls onClick with OptionTab.Date, and tapping the right part calls it
 * with OptionTab.Person. Both calls pass the Context read during composition.
 */
@Composable
fun DomesticPDPDate(schedule: Schedule, personCount: Int, onClick : (context : Context, optionTab: OptionTab) -> Unit) {

    val date = getDateString(schedule)
    val continuous = getContinuousString(schedule = schedule)

    val configuration = LocalConfiguration.current

    val screenWidthDp = configuration.screenWidthDp.dp

    // Narrow screens give the date area a larger share
    val leftWeight = (if (screenWidthDp <= 320.dp) 3f else 2f) * 1f
    // The right weight is fixed at 1, so the left part gets 3 of 4 shares (75%) at 320dp or less,
    // and 2 of 3 shares (about 67%) on wider screens.
    val rightWeight = 1f

    // Read here because the click lambdas run outside composition, where CompositionLocal values
    // cannot be read.
    val context = LocalContext.current

    PDPDateSlot(
        leftWeight = leftWeight,
        rightWeight = rightWeight,
        leftArea = {
            Row(
                Modifier
                    .fillMaxSize()
                    .clickableInterval { onClick.invoke(context, OptionTab.Date) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                DomesticPDPDateImage(
                    painterId = R.drawable.icn_calendar,
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(4.dp))

                DomesticPDPDateText(
                    textStyle = Title2Bold(),
                    text = date,
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Background comes before height and padding, so the color fills the whole 22dp
                // pill while the 7dp padding insets only the text. wrapContentHeight then centers
                // the single line inside the 22dp.
                DomesticPDPDateText(
                    modifier = Modifier
                        .background(
                            color = c10,
                            shape = RoundedCornerShape(
                                10.dp
                            )
                        )
                        .height(22.dp)
                        .padding(
                            horizontal = 7.dp
                        )
                        .wrapContentHeight(),
                    textStyle = Caption1Bold(),
                    text = continuous,
                )
            }

        },
        rightArea = {

            Row(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .clickableInterval {
                        onClick.invoke(context, OptionTab.Person)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                DomesticPDPDateImage(
                    painterId = R.drawable.icn_person,
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(4.dp))
                // personCount is passed as the format argument of the calendar_person_number
                // string.
                DomesticPDPDateText(
                    textStyle = Body2Bold(),
                    text = stringResource(id = R.string.calendar_person_number, personCount),
                )
            }

        }
    )
}

/**
 * 아이콘
 */
@Composable
fun DomesticPDPDateImage(
    @DrawableRes painterId: Int,
    contentDescription: String?,
) {
    // Fixed at 18dp and tinted with c250, so every drawable passed in takes the same color
    // whatever its own colors are.
    Image(
        painter = painterResource(id = painterId),
        contentDescription = contentDescription,
        modifier = Modifier.size(18.dp),
        colorFilter = ColorFilter.tint(
            c250
        ),
    )
}

/**
 * 텍스트
 */
@Composable
fun DomesticPDPDateText(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    text: String,
) {
    // Kept to one unwrapped line, with an ellipsis cutting off text that does not fit the width
    // the Row gives it.
    Text(
        modifier = modifier,
        text = text,
        color = color_action_text_t,
        style = textStyle,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
    )
}

@Composable
fun PDPDateSlot(
    modifier: Modifier = Modifier,
    leftWeight: Float? = null,
    rightWeight: Float? = null,
    leftArea: @Composable (() -> Unit)? = null,
    rightArea: @Composable (() -> Unit)? = null,
) {
    // The caller's modifier is chained after the clip and the background and before the 48dp
    // height. The border comes last, so it is drawn over the content with the same 10dp radius as
    // the clip.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(
                nl100
            )
            .then(modifier)
            .height(48.dp)
            .border(
                width = 1.dp,
                color = buttonWhiteOutline,
                shape = RoundedCornerShape(10.dp)
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null weight falls back to 1f, so with no weights given the two parts split the row
        // evenly.
        Box(
            modifier = Modifier.weight(weight = leftWeight ?: 1f),
            contentAlignment = Alignment.TopStart
        ) {
            leftArea?.invoke()
        }
        // When rightArea is null, no right Box and no divider are added, and the left Box takes
        // the whole row.
        rightArea?.let {
            Box(
                modifier = Modifier.weight(
                    weight = rightWeight ?: 1f
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // The padding comes before the background, so only the middle 16dp of the 48dp
                // height (48 minus 2×16) is colored, at the left edge of the right part.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .padding(
                            vertical = 16.dp
                        )
                        .background(
                            color = buttonWhiteOutline
                        )
                )
                // Drawn in the same Box after the divider, so the right content sits on top of it.
                // Here the Row's 16dp horizontal padding keeps the content clear of the divider.
                it.invoke()
            }
        }
    }
}

@Composable
private fun getContinuousString(schedule: Schedule): String {
    // Same test as getDateString, so the badge text and the range text always appear or disappear
    // together. An empty string is returned otherwise.
    return if (schedule.betweenDay != 0 && schedule.end != null) {
        stringResource(id = R.string.date_format_continuous, schedule.betweenDay)
    } else {
        ""
    }
}

@Composable
private fun getDateString(schedule: Schedule): String {
    // When the test passes, the start and end are each formatted with M_D_E and put into
    // date_format_hyphen with betweenDay as the third argument. Otherwise only the start date is
    // shown.
    return if (schedule.betweenDay != 0 && schedule.end != null) {
        stringResource(
            id = R.string.date_format_hyphen,
            DateUtils.M_D_E.print(schedule.start.timeInMillis), DateUtils.M_D_E.print(schedule.end!!.timeInMillis), schedule.betweenDay
        )
    } else {
        DateUtils.M_D_E.print(schedule.start.timeInMillis)
    }
}

/*
 * Renders the search-detail date picker as one card that animates between a one-line summary and a
 * full calendar panel, driven by the calendarExpend flag in the supplied UI state. A single
 * transition keyed on that flag animates padding, corner radius, elevation, border colour and two
 * opposing alphas, so the summary row and the calendar column crossfade over the same 300 ms. The
 * calendar lives in a state object from rememberGCCalendarState. Command fields of the UI state
 * such as calendarUiData, doReset and doSetCalendarRange become calls on that object through keyed
 * LaunchedEffects, while its selection flows back out through updateCurrentCalendarData. Two
 * previews draw static collapsed and expanded shells of the card without the calendar.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Calendar
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.gtm.event.YH_SA
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.ComposeGCCalendarView
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.calendar.ui.rememberGCCalendarState
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Display3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd80
import kr.solvavik.abouthere.common.yds.foundation.nds84
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.util.emphasizedAccelerate
import kr.solvavik.abouthere.common.yds.util.emphasizedDecelerate

/**
 * Every change leaves through the callbacks, and the expanded flag, loading flag and command
 * fields come back in searchCalendarUiState. The defaults are no-op lambdas, so if
 * updateCalendarExpend is not wired, calendarExpend never changes and the edit and confirm taps
 * have no visible effect.
 */
@Composable
fun SearchDetailCalendar(
    modifier: Modifier = Modifier,
    searchCalendarUiState: SearchDetailContract.UiState.SearchCalendarUiState,
    calendarPriceListener: CalendarPriceListener? = null,
    updateCalendarExpend: (Boolean) -> Unit = {},
    updateCurrentCalendarData: (CurrentCalendarData) -> Unit = {},
    setSpaceCalendar: (Boolean, Boolean, Boolean, Boolean) -> Unit = { _, _, _, _ -> },
    doReset: () -> Unit = {},
    onClickCalendarTitle: () -> Unit = {},
    sendLogEvent: (TagCode) -> Unit = {}
) {
    // Every animated value below reads this one transition, so they all start together when
    // calendarExpend flips and stay in step. Each uses a 300 ms tween, and a flip during an
    // animation retargets from the current values rather than jumping.
    val transition = updateTransition(searchCalendarUiState.calendarExpend, label = "SearchDetailCalendarTransition")

    // The card sits 10 dp from the sides when expanded and 20 dp when collapsed, so it widens as
    // it opens.
    val calendarCardHorizontalPadding by transition.animateDp(
        transitionSpec = { tween(durationMillis = 300) }, label = "calendarCardHorizontalPadding"
    ) {
        if (it) 10.dp else 20.dp
    }

    // Radius runs from 10 dp collapsed to 20 dp expanded. The same value feeds the border, shadow
    // and clip shapes below, so all three stay aligned.
    val calendarCardRadius by transition.animateDp(
        transitionSpec = { tween(durationMillis = 300) }, label = "calendarCardHorizontalPadding"
    ) {
        if (it) 20.dp else 10.dp
    }

    // Fades the expanded content. The easing is picked from the target state: emphasizedAccelerate
    // while expanding and emphasizedDecelerate while collapsing. calendarCollapseAlpha below uses
    // the opposite pairing, so one panel fades in while the other fades out.
    val calendarExpendAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 300,
                easing = if(searchCalendarUiState.calendarExpend) emphasizedAccelerate else emphasizedDecelerate
            )
        },
        label = "calendarCollapseAlpha"
    ) {
        if (it) 1f else 0f
    }

    // This is a 0 to 1 fraction, not a height. It is handed to fillMaxHeight on the calendar
    // column, so at 0 the column takes no height and at 0.5 it takes half of the incoming maximum.
    val calendarExpendHeight by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 300) }, label = "contentHeightAnimate"
    ) {
        if (it) 1f else 0f
    }

    // Shadow depth rises from 2 dp to 8 dp on expand.
    val calendarCardElevation by transition.animateDp(
        transitionSpec = { tween(durationMillis = 300) }, label = "calendarCardElevation"
    ) {
        if (it) 8.dp else 2.dp
    }

    // Collapsed uses borderPrimary and expanded uses borderSecondary, blended over the same 300
    // ms.
    val calendarBorderColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 300) }, label = "calendarBorderColor"
    ) {
        if (it) borderSecondary else borderPrimary
    }

    // Mirror of calendarExpendAlpha: 1 when collapsed and 0 when expanded, so the summary fades
    // out as the calendar column fades in. The easing choice is also swapped, so the two curves
    // differ in shape during any one change.
    val calendarCollapseAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 300,
                easing = if(searchCalendarUiState.calendarExpend) emphasizedDecelerate else emphasizedAccelerate
            )
        },
        label = "calendarCollapseAlpha"
    ) {
        if (!it) 1f else 0f
    }

    // Modifier order matters here. The horizontal padding is applied outside the border, so the
    // border, shadow, clip and white background all follow the animated inset. The 8 dp bottom
    // padding is not animated and switches at once when calendarExpend changes.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = calendarCardHorizontalPadding)
            .padding(bottom = if(searchCalendarUiState.calendarExpend) 8.dp else 0.dp)
            .border(
                BorderStroke(1.dp, calendarBorderColor),
                RoundedCornerShape(calendarCardRadius)
            )
            .shadow(
                calendarCardElevation,
                RoundedCornerShape(calendarCardRadius)
            )
            .clip(
                RoundedCornerShape(
                    calendarCardRadius
                )
            )
            .background(nl100)
    ) {
        // Stacks the summary row and the calendar column in the same place. Neither is removed
        // from composition on toggle, so what shows is set only by their alphas and the column's
        // height fraction.
        Box {
            // Declared above the loading branch, so the summary's edit action, the effects and the
            // calendar view all reach the same calendar state object.
            val calendarState = rememberGCCalendarState()

            // Summary line showing displayDate. Tapping edit asks the parent to expand, scrolls
            // the calendar to the current start date when there is one, then logs the event.
            SearchDetailCollapse(
                modifier = Modifier
                    .alpha(calendarCollapseAlpha),
                imageResId = R.drawable.icn_calendar,
                title = searchCalendarUiState.displayDate,
                onEditClicked = {
                    updateCalendarExpend(true)
                    searchCalendarUiState.currentCalendarData?.let {
                        // With no current data or no start date, the calendar is left where it is.
                        // The true flag is passed through to scrollToPosition unchanged.
                        it.start?.let { startCalendar ->
                            calendarState.scrollToPosition(
                                startCalendar,
                                true
                            )
                        }
                    }
                    sendLogEvent(YH_SA.YH_SA_9("calendar"))
                }
            )

            // Calendar panel, top to bottom: title, then calendar or spinner, then divider, then
            // the reset and confirm bar. Its height follows calendarExpendHeight, which also caps
            // how much room the weighted calendar box below can claim.
            Column(
                modifier = Modifier
                    .fillMaxHeight(calendarExpendHeight)
                    .alpha(calendarExpendAlpha)
            ) {
                Text(
                    text = stringResource(id = R.string.search_detail_select_calendar),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple {
                            // Title taps are forwarded to the caller without a ripple.
                            onClickCalendarTitle()
                        }
                        .padding(
                            start = 20.dp,
                            top = 33.dp,
                            end = 20.dp,
                            bottom = 17.dp
                        ),
                    color = nd80,
                    style = Display3Bold()
                )

                // weight(1f) gives the calendar all the height left after the title, divider and
                // bar, so this is the part that shrinks as the panel collapses.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // While loading, the whole else branch leaves composition: its effects are
                    // cancelled and selectedStartDate is forgotten. When loading ends they start
                    // afresh, so initCalendar runs again with the current data and
                    // selectedStartDate is back to null.
                    if(searchCalendarUiState.calendarLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = c850,
                        )
                    } else {
                        // Captured here because the calendar view takes a lifecycle owner as an
                        // explicit argument.
                        val lifecycleOwner = LocalLifecycleOwner.current
                        // Holds the start date seen by the previous run of the price effect, so
                        // that effect can tell a new start from a repeat.
                        val selectedStartDate = remember { mutableStateOf<Calendar?>(null) }

                        // Runs on first entry and again whenever calendarUiData is replaced by an
                        // unequal value, reloading the calendar state from it.
                        LaunchedEffect(searchCalendarUiState.calendarUiData) {
                            calendarState.initCalendar(searchCalendarUiState.calendarUiData)
                        }

                        // Pushes each selection change in the calendar state up to the parent; a
                        // null value is not forwarded. Once the parent stores it in
                        // searchCalendarUiState.currentCalendarData, the price effect below reacts
                        // to it.
                        LaunchedEffect(calendarState.currentCalendarData) {
                            calendarState.currentCalendarData?.let { updateCurrentCalendarData(it) }
                        }

                        // Keyed on and reads searchCalendarUiState rather than calendarState, so it
                        // runs once the parent's copy of the selection has been updated. A price
                        // refresh happens only when prices are
                        // shown and either the start date changed or a full, initialised range
                        // (isInit true, start and end both set) is present. Re-selecting the same
                        // start without completing a range only records it again.
                        LaunchedEffect(searchCalendarUiState.currentCalendarData) {
                            // With prices hidden, nothing happens, not even recording the start
                            // date.
                            if(searchCalendarUiState.calendarUiData?.isShowPrice == true) {
                                // Same start date without a complete range: only remember the date, skip the price refresh
                                if(selectedStartDate.value == searchCalendarUiState.currentCalendarData?.start
                                    && (searchCalendarUiState.currentCalendarData?.isInit != true
                                    || searchCalendarUiState.currentCalendarData.start == null
                                    || searchCalendarUiState.currentCalendarData.end == null)
                                ) {
                                    // Example: the stored start is day A and the new data has
                                    // start A and end null, so the check holds and A is only
                                    // stored again. If end B then arrives with isInit true, every
                                    // part of the second clause fails and the else branch
                                    // refreshes. A null start against a stored null also lands
                                    // here.
                                    selectedStartDate.value = searchCalendarUiState.currentCalendarData?.start
                                } else {
                                    // Asks the listener for prices keyed by the start in epoch
                                    // milliseconds, sending 0L when there is no start. With no
                                    // listener, map is null, and that null is still handed to
                                    // refreshCalendarPrice.
                                    val map = calendarPriceListener?.doRefresh(searchCalendarUiState.currentCalendarData?.start?.timeInMillis ?: 0L)
                                    calendarState.refreshCalendarPrice(map)
                                    // Recorded after the refresh, so the next run compares against
                                    // the start that was just priced.
                                    selectedStartDate.value = searchCalendarUiState.currentCalendarData?.start
                                }
                            }
                        }

                        // The key is the doReset value itself, so a new reset needs a value
                        // unequal to the last one. The null check keeps a run with no request,
                        // such as the first one, from resetting the calendar.
                        LaunchedEffect(searchCalendarUiState.doReset) {
                            if(searchCalendarUiState.doReset != null) {
                                calendarState.reset()
                            }
                        }

                        // Same pattern as the reset effect: selected dates are cleared only when
                        // doClearSelectedDate changes to a non-null value.
                        LaunchedEffect(searchCalendarUiState.doClearSelectedDate) {
                            if(searchCalendarUiState.doClearSelectedDate != null) {
                                calendarState.clearSelected()
                            }
                        }

                        // Asks the calendar state whether a single calendar is available for
                        // dayCalendar and sends that answer as the fourth argument of
                        // setSpaceCalendar, with isDateNotSelected as the second. The first and
                        // third arguments are always true here, and a null value does nothing.
                        LaunchedEffect(searchCalendarUiState.isSingleCalendarAvailable) {
                            searchCalendarUiState.isSingleCalendarAvailable?.let {
                                setSpaceCalendar(
                                    true,
                                    searchCalendarUiState.isDateNotSelected,
                                    true,
                                    calendarState.isSingleCalendarAvailable(it.dayCalendar)
                                )
                            }
                        }

                        // Applies a requested range: the start entry first, then the end, each
                        // only if present and each with its own animate, init and scroll flags. A
                        // request with only one side set applies just that side.
                        LaunchedEffect(searchCalendarUiState.doSetCalendarRange) {
                            searchCalendarUiState.doSetCalendarRange?.let {
                                it.startSelectCalendarDate?.let {
                                    calendarState.onSetCalendarRange(
                                        it.selectCalendar,
                                        it.isAnimate,
                                        it.isInit,
                                        it.isScrollToPosition
                                    )
                                }

                                it.endSelectCalendarDate?.let {
                                    calendarState.onSetCalendarRange(
                                        it.selectCalendar,
                                        it.isAnimate,
                                        it.isInit,
                                        it.isScrollToPosition
                                    )
                                }
                            }
                        }

                        // Centres the calendar view inside the weighted box and lets it size
                        // itself.
                        Box(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .wrapContentSize()
                        ) {
                            Box {
                                // Month list and UI data are read from calendarState, not from the
                                // UI state, so the view shows whatever initCalendar and later
                                // calls have loaded. screenWidthPercent is the only value passed
                                // straight through.
                                ComposeGCCalendarView(
                                    lifecycleOwner = lifecycleOwner,
                                    calendarState = calendarState,
                                    monthList = calendarState.monthList.months,
                                    calendarUiData = calendarState.calendarUiData,
                                    screenWidthPercent = searchCalendarUiState.screenWidthPercent
                                )
                            }
                        }
                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    thickness = 1.dp,
                    color = nds84
                )

                // Bottom bar: the reset action on the left, a flexible spacer, and the confirm
                // button on the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 18 dp start padding comes before clickable, so it lies outside the touch
                    // area. The later top, end and bottom padding is inside it and widens the tap
                    // target past the icon and text. With canReset false the click is disabled.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 18.dp
                            )
                            .clickable(enabled = searchCalendarUiState.canReset) {
                                sendLogEvent(YH_SA.YH_SA_20)
                                doReset()
                            }
                            .padding(
                                top = 15.dp,
                                end = 32.dp,
                                bottom = 15.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icon tint and text colour share one value, so both dim together when
                        // reset is unavailable.
                        val resetContentColor = if(searchCalendarUiState.canReset) contentPrimary
                        else contentDisabled

                        Image(
                            painter = painterResource(id = R.drawable.icn_refresh),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(
                                resetContentColor
                            )
                        )

                        // A fixed 110 dp width keeps the label's space constant in the bar.
                        Text(
                            text = stringResource(id = R.string.search_detail_reset_calendar),
                            modifier = Modifier
                                .padding(start = 3.dp)
                                .width(110.dp),
                            color = resetContentColor,
                            style = Body2SemiBold(),
                            textAlign = TextAlign.Start,
                        )
                    }

                    // Takes all the space between the reset group and the confirm button, pushing
                    // the button to the end.
                    Spacer(modifier = Modifier.weight(1f))

                    // Confirm button built from a Text. The leading padding lies outside the 48 by
                    // 143 dp filled area, while the trailing 16 dp top padding lies inside it and
                    // pushes the label down within the button. The label comes from confirmString
                    // in the UI state.
                    Text(
                        text = searchCalendarUiState.confirmString,
                        modifier = Modifier
                            .padding(top = 16.dp, end = 20.dp, bottom = 16.dp)
                            .height(48.dp)
                            .width(143.dp)
                            .background(
                                c850,
                                RoundedCornerShape(10.dp)
                            )
                            .clickable {
                                // Confirm only logs and asks the parent to collapse. The selection
                                // itself has already gone out through updateCurrentCalendarData.
                                sendLogEvent(YH_SA.YH_SA_21())
                                updateCalendarExpend(false)
                            }
                            .padding(top = 16.dp),
                        color = nl100,
                        style = Body2Bold(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}

/**
 * Preview of the collapsed card. The transition is fixed at false, so the border is borderPrimary,
 * and the 10 dp radius and 2 dp shadow match the collapsed values used above.
 */
@Composable
@Preview
fun SearchDetailCalendarCollapsePreview() {
    GCTheme {
        val transition = updateTransition(false, label = "SearchDetailCalendarTransition")
        val calendarBorderColor by transition.animateColor(
            label = "calendarBorderColor"
        ) {
            if (it) borderSecondary else borderPrimary
        }

        // The title is sample text, and the click handler is empty.
        SearchDetailCollapse(
            imageResId = R.drawable.icn_calendar,
            title = "4월 16일 ~ 18일, 2박",
            onEditClicked = {},
            modifier = Modifier
                .border(
                    1.dp,
                    calendarBorderColor,
                    RoundedCornerShape(10.dp)
                )
                .shadow(2.dp, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .clickableWithoutRipple {

                }
        )
    }
}

/**
 * Preview of the expanded shell with fixed values: 20 dp radius, 8 dp shadow and borderSecondary,
 * matching the expanded end of the animations. It shows no calendar view and takes its confirm
 * label from a string resource instead of confirmString.
 */
@Composable
@Preview
fun SearchDetailCalendarExpendPreview() {
    GCTheme {
        val transition = updateTransition(true, label = "SearchDetailCalendarExpendPreviewTransition")
        val calendarBorderColor by transition.animateColor(
            label = "calendarBorderColor"
        ) {
            if (it) borderSecondary else borderPrimary
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    1.dp,
                    calendarBorderColor,
                    RoundedCornerShape(20.dp)
                )
                .shadow(
                    8.dp,
                    RoundedCornerShape(20.dp)
                )
                .clip(
                    RoundedCornerShape(
                        20.dp
                    )
                )
                .background(nl100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 33.dp,
                        bottom = 17.dp
                    )
            ) {
                Text(
                    text = stringResource(id = R.string.search_detail_select_calendar),
                    color = nd80,
                    style = Display3Bold()
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = 1.dp,
                color = nds84
            )


            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = 18.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icn_refresh),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(
                            contentPrimary
                        )
                    )

                    Text(
                        text = stringResource(id = R.string.search_detail_reset_calendar),
                        style = Body2SemiBold(),
                        textAlign = TextAlign.Start,
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                // Here the label is wrapped in a Box rather than padded inside the Text as in the
                // live bar, and the click handler does nothing.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(48.dp)
                        .width(143.dp)
                        .background(
                            c850,
                            RoundedCornerShape(10.dp)
                        )
                        .clickableWithoutRipple {
                        }
                ) {
                    Text(
                        text = stringResource(id = R.string.search_detail_calendar_confirm),
                        color = nl100,
                        style = Body2Bold(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

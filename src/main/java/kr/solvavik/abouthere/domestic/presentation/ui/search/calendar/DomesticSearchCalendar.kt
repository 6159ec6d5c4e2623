/*
 * Draws a search calendar card that switches between a one-line date summary and a full date
 * picker, depending on uiState.isExpend. One transition keyed on that flag drives the card's
 * padding, corner radius, border colour and the fade of each pane. A remembered calendar state is
 * loaded from uiState.calendarUiData and takes one-off commands (reset, clear, set range) through
 * LaunchedEffect keys. Its current selection is reported back through updateCurrentCalendarData.
 * Taps are only forwarded to the optional callbacks, so the card expands or collapses only after
 * the caller changes uiState.isExpend.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.common.calendar.ui.ComposeGCCalendarView
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.calendar.ui.rememberGCCalendarState
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderLarge
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderSecondary
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.shadowRasied
import kr.solvavik.abouthere.common.yds.util.emphasizedAccelerate
import kr.solvavik.abouthere.common.yds.util.emphasizedDecelerate
import kr.solvavik.abouthere.domestic.presentation.ui.search.components.SearchDetailCollapse

/**
 * Every callback is nullable and is called with ?.invoke, so passing null simply turns that action
 * into a no-op.
 */
@Composable
internal fun DomesticSearchCalendar(
    modifier: Modifier = Modifier,
    calendarExpandHeight: Dp = 0.dp,
    uiState: DomesticSearchCalendarContract.UiState.SearchCalendarUiState,
    updateCalendarExpend: ((Boolean) -> Unit)? = null,
    updateCurrentCalendarData: ((CurrentCalendarData?) -> Unit)? = null,
    doReset: (() -> Unit)? = null,
    onClickCalendarTitle: (() -> Unit)? = null,
    sendLogEvent: ((TagCode) -> Unit)? = null,
) {

    // All the animated values below hang off this one transition, so they start and finish
    // together whenever isExpend flips.
    val transition = updateTransition(targetState = uiState.isExpend, label = "SearchDetailCalendarTransition")

    // Horizontal inset goes from 20dp when collapsed to 10dp when expanded, over 300 ms.
    val calendarCardHorizontalPadding by transition.animateDp(
        transitionSpec = { tween(durationMillis = 300) },
        label = "calendarCardHorizontalPadding",
        targetValueByState = { isCollapseState -> if (isCollapseState) 10.dp else 20.dp }
    )
    // Corner radius goes from 10dp when collapsed to 20dp when expanded. The same value feeds the
    // shadow, the border shape and the clip, so all three stay matched.
    val calendarCardRadius by transition.animateDp(
        transitionSpec = { tween(durationMillis = 300) },
        label = "calendarCardHorizontalPadding",
        targetValueByState = { isCollapseState -> if (isCollapseState) 20.dp else 10.dp }
    )
    // Sets the expanded pane's alpha: 1 when isExpend is true, 0 otherwise. The easing is picked
    // from the current isExpend when the spec is built, so expanding uses emphasizedAccelerate and
    // collapsing uses emphasizedDecelerate.
    val calendarExpendAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 300,
                easing = if(uiState.isExpend) emphasizedAccelerate else emphasizedDecelerate
            )
        },
        label = "calendarCollapseAlpha",
        targetValueByState = { isCollapseState -> if (isCollapseState) 1f else 0f }
    )
    val calendarCardElevation by transition.animateDp(
        transitionSpec = { tween(durationMillis = 300) },
        label = "calendarCardElevation",
        targetValueByState = { isCollapseState -> if (isCollapseState) 8.dp else 2.dp }
    )
    // Border colour is borderSecondary while expanded and borderPrimary while collapsed.
    val calendarBorderColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 300) },
        label = "calendarBorderColor",
        targetValueByState = { isCollapseState -> if (isCollapseState) borderSecondary else borderPrimary }
    )
    // Mirrors the expanded alpha with the easings swapped, and is applied to the collapsed
    // summary. While one pane fades in, the other fades out on the opposite curve.
    val calendarCollapseAlpha by transition.animateFloat(
        transitionSpec = {
            tween(
                durationMillis = 300,
                easing = if(uiState.isExpend) emphasizedDecelerate else emphasizedAccelerate
            )
        },
        label = "calendarCollapseAlpha",
        targetValueByState = { isCollapseState -> if (isCollapseState) 0f else 1f }
    )

    // A single remembered state is shared by the effects below and by ComposeGCCalendarView, so
    // commands sent here reach the displayed calendar.
    val calendarState = rememberGCCalendarState()

    // Re-runs initCalendar each time calendarUiData changes to an unequal value, and once on first
    // composition.
    LaunchedEffect(uiState.calendarUiData) {
        calendarState.initCalendar(uiState.calendarUiData)
    }
    // Also fires on first composition, so the caller may get a null selection before the user
    // picks anything.
    LaunchedEffect(calendarState.currentCalendarData) {
        updateCurrentCalendarData?.invoke(calendarState.currentCalendarData)
    }
    // doReset acts as a one-shot trigger: null does nothing, and a new non-null value resets the
    // calendar once. Setting a value equal to the previous one does not restart the effect, so it
    // will not reset again.
    LaunchedEffect(uiState.doReset) {
        uiState.doReset?.let {
            calendarState.reset()
        }
    }
    // Works the same way as the reset trigger, but only clears the selected dates.
    LaunchedEffect(uiState.doClearSelectedDate) {
        uiState.doClearSelectedDate?.let {
            calendarState.clearSelected()
        }
    }
    // When both ends are present, the start is applied before the end through two separate
    // onSetCalendarRange calls. Either end may be null and is then skipped.
    LaunchedEffect(uiState.doSetCalendarRange) {
        uiState.doSetCalendarRange?.let {
            it.startSelectCalendarDate?.let { start ->
                calendarState.onSetCalendarRange(
                    selectCalendar = start.selectCalendar,
                    isAnimate = start.isAnimate,
                    isInit = start.isInit,
                    isScrollToPosition = start.isScrollToPosition
                )
            }
            // Each end carries its own animate, init and scroll flags, so the two calls can behave
            // differently.
            it.endSelectCalendarDate?.let { end ->
                calendarState.onSetCalendarRange(
                    selectCalendar = end.selectCalendar,
                    isAnimate = end.isAnimate,
                    isInit = end.isInit,
                    isScrollToPosition = end.isScrollToPosition
                )
            }
        }
    }

    // The shadow is drawn outside the inset padding. Border, clip and background are applied after
    // the padding, so the visible card is the inset rounded area. Height is capped at
    // calendarExpandHeight.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = calendarExpandHeight)
            .shadowRasied(borderRadius = calendarCardRadius)
            .padding(horizontal = calendarCardHorizontalPadding, vertical = 0.dp)
            .border(
                BorderStroke(1.dp, calendarBorderColor),
                RoundedCornerShape(calendarCardRadius)
            )
            .clip(RoundedCornerShape(calendarCardRadius))
            .background(nl100)
    ) {
        // The summary pane uses the same 300 ms timing as the transition, so its height change and
        // fade line up with the card's padding and radius.
        AnimatedVisibility(
            visible = !uiState.isExpend,
            enter = expandVertically(animationSpec = tween(durationMillis = 300)) + fadeIn(animationSpec = tween(durationMillis = 300, easing = emphasizedAccelerate), initialAlpha = 0f),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 300)) + fadeOut(animationSpec = tween(durationMillis = 300, easing = emphasizedDecelerate))
        ) {
            // Editing only asks the caller to expand; nothing local changes until uiState.isExpend
            // becomes true.
            SearchDetailCollapse(
                modifier = Modifier.alpha(calendarCollapseAlpha),
                imageResId = R.drawable.icn_calendar,
                title = uiState.displayDate,
                onEditClicked = {
                    updateCalendarExpend?.invoke(true)
                }
            )
        }

        // The expanded picker is shown only while isExpend is true and uses the same enter and
        // exit specs as the summary.
        AnimatedVisibility(
            visible = uiState.isExpend,
            enter = expandVertically(animationSpec = tween(durationMillis = 300)) + fadeIn(animationSpec = tween(durationMillis = 300, easing = emphasizedAccelerate), initialAlpha = 0f),
            exit = shrinkVertically(animationSpec = tween(durationMillis = 300)) + fadeOut(animationSpec = tween(durationMillis = 300, easing = emphasizedDecelerate))
        ) {
            Column(
                modifier = Modifier.alpha(calendarExpendAlpha),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.size(16.dp))
                SectionHeaderLarge(
                    modifier = Modifier.clickableWithoutRipple {
                        // A title tap is only forwarded; the calendar state is not touched here.
                        onClickCalendarTitle?.invoke()
                    },
                    titleText = AnnotatedString(stringResource(R.string.search_detail_select_calendar))
                )
                // weight(1f) gives the calendar whatever height is left after the spacer, header,
                // divider and button row inside the capped card.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    // While loading, a centred spinner replaces the calendar view entirely.
                    if(uiState.calendarLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(alignment = Alignment.Center),
                            color = c850
                        )
                    } else {
                        val lifecycleOwner = LocalLifecycleOwner.current
                        Box(
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .wrapContentSize()
                        ) {
                            // Months and UI data are read from calendarState rather than from
                            // uiState, so the view shows what initCalendar and later commands
                            // produced.
                            ComposeGCCalendarView(
                                lifecycleOwner = lifecycleOwner,
                                calendarState = calendarState,
                                monthList = calendarState.monthList.months,
                                calendarUiData = calendarState.calendarUiData,
                                screenWidthPercent = uiState.screenWidthPercent,
                            )
                        }
                    }
                }
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = borderPrimary
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The button is enabled only when canReset is true. Clicking it just calls
                    // doReset; the calendar itself resets only after the caller sends a new
                    // uiState.doReset value.
                    TextButton(
                        modifier = Modifier.padding(start = 18.dp),
                        text = stringResource(R.string.search_detail_reset_calendar),
                        color = ButtonColor.Text.Black,
                        size = ButtonSize.Text.Medium,
                        startIconRes = R.drawable.icn_refresh,
                        enabled = uiState.canReset,
                        onClick = {
                            doReset?.invoke()
                        }
                    )
                    // The flexible spacer pushes the confirm button to the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Confirm asks the caller to collapse the card by passing false to
                    // updateCalendarExpend.
                    BoxButton(
                        modifier = Modifier
                            .padding(top = 16.dp, end = 20.dp, bottom = 16.dp)
                            .height(48.dp)
                            .width(144.dp),
                        text = uiState.confirmString,
                        size = ButtonSize.Box.Large,
                        color = ButtonColor.Box.Primary,
                        onClick = {
                            updateCalendarExpend?.invoke(false)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Builds the preview from a default SearchCalendarUiState, with every callback stubbed and
 * calendarExpandHeight left at its default.
 */
@Preview
@Composable
private fun CalendarScreenExpandPreview() {
    GCTheme {
        DomesticSearchCalendar(
            modifier = Modifier,
            uiState = DomesticSearchCalendarContract.UiState.SearchCalendarUiState(),
            updateCalendarExpend = {},
            updateCurrentCalendarData = {},
            onClickCalendarTitle = {},
            doReset = {}
        )
    }
}

/**
 * Sets isExpend to false, so only the collapsed summary pane is visible.
 */
@Preview
@Composable
private fun CalendarScreenPreview() {
    GCTheme {
        DomesticSearchCalendar(
            modifier = Modifier,
            uiState = DomesticSearchCalendarContract.UiState.SearchCalendarUiState(isExpend = false),
            updateCalendarExpend = {},
            updateCurrentCalendarData = {},
            onClickCalendarTitle = {},
            doReset = {}
        )
    }
}

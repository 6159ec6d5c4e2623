/*
 * Builds a scrollable month calendar in Compose. The header composables put a weekday row, an
 * optional pricing row and a divider into whatever layout calls them. CalendarView stacks the
 * header above the month list in a column sized to a fraction of the screen width.
 * ComposeGCCalendarView renders only when UI data and months exist, and it sends day clicks to
 * calendarState. From ON_CREATE onward it also watches calendarState.isChanged() and scrolls the
 * shared LazyListState to the changed month.
 */
package kr.solvavik.abouthere.common.calendar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.GCMonthUiData
import kr.solvavik.abouthere.common.calendar.ui.components.DaysOfWeek
import kr.solvavik.abouthere.common.calendar.ui.components.Months
import kr.solvavik.lib.gclog.gcLogD

@Composable
fun CalendarHeader(
    modifier: Modifier = Modifier,
    calendarType: GCCalendarType = GCCalendarType.BlueSky()
) {
    // These children have no layout of their own, so the caller's Column places them; the same
    // modifier is applied to each child separately.
    DaysOfWeek(
        modifier = modifier,
        daysOfWeekType = calendarType.daysOfWeekType,
    )

    Divider(
        modifier = modifier,
        color = calendarType.weekMonthDividerColor,
        thickness = 1.dp
    )
}

@Composable
fun CalendarHeaderWithPricing(
    modifier: Modifier = Modifier,
    calendarType: GCCalendarType = GCCalendarType.BlueSky()
) {
    DaysOfWeek(
        modifier = modifier,
        daysOfWeekType = calendarType.daysOfWeekType,
    )

    CalendarPricing()

    Divider(
        modifier = modifier,
        color = calendarType.weekMonthDividerColor,
        thickness = 1.dp
    )
}

@Composable
fun CalendarView(
    modifier: Modifier = Modifier,
    widthPercent: Float = 1.0f,
    headerContent: @Composable () -> Unit,
    monthsContent: @Composable () -> Unit
) {
    gcLogD("CalendarView(): $widthPercent")
    // Width is screenWidthDp times widthPercent: 360 times 0.9 gives 324dp, and requiredWidth
    // keeps it even if the parent's constraints are narrower.
    Column(
        modifier = modifier
            .requiredWidth((LocalConfiguration.current.screenWidthDp * widthPercent).dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column places its children in call order from the top, so the header always sits
        // above the months.
        headerContent()
        monthsContent()
    }
}

@Composable
fun ComposeGCCalendarView(
    modifier: Modifier = Modifier,
    lifecycleOwner: LifecycleOwner,
    calendarState: GCCalendarState,
    monthList: List<GCMonthUiData>? = mutableListOf(),
    calendarUiData: GCCalendarUiData? = null,
    screenWidthPercent: Float = 1.0f,
) {
    gcLogD("ComposeGCCalendarView(): $screenWidthPercent")

    // The list state is remembered here so that the scroll collector below and Months act on the
    // same list, and its position survives recomposition.
    val calendarListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The effect is keyed on lifecycleOwner, so a new owner disposes the old observer and job
    // before it registers again.
    DisposableEffect(lifecycleOwner) {
        // The job lives in the effect's scope so that onDispose can cancel it.
        var collectJob: Job? = null
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // addObserver replays events up to the owner's current state, so an owner that is
                // already created still delivers ON_CREATE once and starts collection.
                Lifecycle.Event.ON_CREATE -> {
                    // snapshotFlow emits again whenever snapshot state read inside isChanged()
                    // changes and the result differs; null results are dropped by filterNotNull.
                    collectJob = snapshotFlow { calendarState.isChanged() }
                        .filterNotNull()
                        .onEach {
                            gcLogD("GCCalendarComposeView(): isChanged - ${it.isAnimate} ${it.position}")

                            // 변경된 위치가 있으면 잠시 후 해당 달로 스크롤 이동
                            val position = it.position
                            // A change without isAnimate, or without a position, is logged but
                            // causes no scroll.
                            if (it.isAnimate && position != null) {
                                // The collection runs in lifecycleScope, but the scroll is
                                // launched in the composition scope, so it is cancelled if the
                                // composable leaves first.
                                coroutineScope.launch {
                                    delay(200L)
                                    // scrollToItem jumps straight to the item index in the list
                                    // that Months shows.
                                    calendarListState.scrollToItem(position)
                                }
                            }
                        }.launchIn(lifecycleOwner.lifecycleScope)
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        // Without this, the collection would go on in lifecycleScope until the owner is destroyed,
        // even after this view is gone.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
            collectJob?.cancel()
        }
    }

    // With null UI data or a null or empty month list nothing is drawn, though the lifecycle
    // effect above is still registered.
    if (calendarUiData != null && !monthList.isNullOrEmpty()) {

        CalendarView(
            modifier = modifier,
            widthPercent = screenWidthPercent,
            headerContent = {
                if (calendarUiData.isShowPrice) {
                    // isShowPrice picks the header variant that has the pricing row.
                    CalendarHeaderWithPricing(
                        calendarType = calendarUiData.calendarType,
                    )
                } else {
                    CalendarHeader(
                        calendarType = calendarUiData.calendarType,
                    )
                }
            },
            monthsContent = {
                val onClickDayItem: (Calendar) -> Unit = remember(calendarState) {
                    { calendar ->
                        gcLogD("ClickDayItem(): selected: $calendar")
                        // The lambda is remembered per calendarState, so Months gets the same
                        // instance across recompositions until the state object changes.
                        calendarState.onSetCalendarRange(calendar, true, false)
                    }
                }

                Months(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = calendarUiData.calendarType.monthsMargin),
                    calendarListState = calendarListState,
                    months = monthList,
                    calendarType = calendarUiData.calendarType,
                    onClickDayItem = onClickDayItem
                )
            }
        )
    }
}

/*
 * Renders the domestic search screen for picking dates and the number of people. A single callback
 * holder is built from the caller's builder lambda, and its handlers are passed down to the top
 * bar, the calendar, the person picker and the search button. The calendar's largest measured
 * height is remembered and passed back into it, and the expand flag decides between a weighted
 * calendar and a bottom search dock.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.search.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import kotlin.math.max

import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.SingleButtonDock
import kr.solvavik.abouthere.common.yds.components.topnavigation.TopNavigation
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.nds96
import kr.solvavik.abouthere.common.yds.foundation.spacing12

@Composable
fun DomesticSearchCalendarScreen(
    uiState: DomesticSearchCalendarContract.UiState,
    onClick: DomesticSearchCalendarContract.OnClick.() -> Unit
) {
    // Created once on first composition by applying the builder to a fresh OnClick, and never
    // reassigned, so builder lambdas passed on later recompositions are not re-applied.
    val onItemClick by remember { mutableStateOf(DomesticSearchCalendarContract.OnClick().apply(onClick)) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundField),
    ) {
        // onBack is nullable and invoked with ?., so the close icon does nothing when no handler
        // was set.
        TopNavigation(
            backgroundColor = nds96,
            title = uiState.title,
            leftIconResId = R.drawable.icn_yds_close,
            onBack = { onItemClick.onBack?.invoke() }
        )

        // A Box is used so the search dock can be drawn on top of the bottom of the column instead
        // of taking space in it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // 달력의 측정된 높이 중 가장 큰 값을 유지함
                var calendarExpandHeight by rememberSaveable {
                    // Held in pixels, and rememberSaveable keeps the value across recreation, so
                    // the remembered maximum is not lost.
                    mutableIntStateOf(0)
                }
                val density = LocalDensity.current
                // When expanded, weight(1f) makes the calendar fill the height the person picker
                // leaves free; when collapsed it takes only its own height.
                DomesticSearchCalendar(
                    modifier = Modifier
                        .then(if (uiState.calendarUiState.isExpend) Modifier.weight(1f) else Modifier)
                        .onGloballyPositioned {
                            // Because of max, a measured 900 px while expanded followed by 400 px
                            // when collapsed keeps 900, so the calendar can later be restored to
                            // its full expanded size.
                            calendarExpandHeight = max(it.size.height, calendarExpandHeight)
                        },
                    uiState = uiState.calendarUiState,
                    calendarExpandHeight = with(density) { calendarExpandHeight.toDp() },
                    updateCalendarExpend = onItemClick.updateCalendarExpend,
                    updateCurrentCalendarData = onItemClick.updateCurrentCalendarData,
                    doReset = onItemClick.doReset,
                    onClickCalendarTitle = onItemClick.onClickCalendarTitle,
                    sendLogEvent = onItemClick.sendLogEvent,
                )

                Spacer(modifier = Modifier.size(spacing12))
                DomesticSearchPerson(
                    uiState = uiState.personUiState,
                    updatePerson = onItemClick.updatePerson,
                    sendLogEvent = onItemClick.sendLogEvent
                )
                // The 48 dp spacer only appears in the expanded layout, where the search dock is
                // not shown.
                if(uiState.calendarUiState.isExpend) {
                    Spacer(modifier = Modifier.size(48.dp))
                }
            }
            if(!uiState.calendarUiState.isExpend) {
                // The dock is aligned to the bottom start of the Box. Its button calls onConfirm
                // through ?., so nothing happens when that handler is null.
                SingleButtonDock(
                    rootModifier = Modifier.align(Alignment.BottomStart),
                    modifier = Modifier.background(backgroundPrimary),
                    content = {
                        BoxButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = "검색",
                            size = ButtonSize.Box.XLarge,
                            color = ButtonColor.Box.Primary,
                            enabled = true,
                            onClick = { onItemClick.onConfirm?.invoke() }
                        )
                    },
                )
            }
        }
    }
}

package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl100

/**
 * Emits all three search sections as a single lazy list item, so they scroll and recompose
 * together rather than as separate rows.
 */
@Suppress("FunctionName")
internal fun LazyListScope.SearchDetailItemContent(
    searchDetailUiState: SearchDetailContract.UiState,
    onClickSearchMap: () -> Unit,
    calendarExpendHeight: State<Dp>,
    calendarPriceListener: CalendarPriceListener,
    updateCalendarExpend: (Boolean) -> Unit,
    updateCurrentCalendarData: (CurrentCalendarData) -> Unit,
    setSpaceCalendar: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    doReset: () -> Unit,
    onClickCalendarTitle: () -> Unit,
    sendLogEvent: (TagCode) -> Unit,
    updatePerson: (Boolean, Int) -> Unit,
) = item {

    // Modifier order matters: the border is drawn before shadow and clip, and the background is
    // applied after clipping, so it fills only the rounded 10.dp shape inside the 20.dp horizontal
    // padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
            .border(BorderStroke(1.dp, borderPrimary), shape = RoundedCornerShape(10.dp))
            .shadow(2.dp, shape = RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(nl100)

    ) {
        SearchDetailCollapse(
            icon = R.drawable.icn_location,
            title = searchDetailUiState.searchMapUiState.displayAddress,
            onSelect = { onClickSearchMap() }
        )
    }

    Spacer(Modifier.height(12.dp))

    // The box height comes from calendarExpendHeight, so the calendar area grows or shrinks with
    // that state, and content taller than the value is cut to it.
    Box(
        modifier = Modifier.height(calendarExpendHeight.value)
    ) {
        SearchDetailCalendar(
            searchCalendarUiState = searchDetailUiState.searchCalendarUiState,
            calendarPriceListener = calendarPriceListener,
            updateCalendarExpend = { updateCalendarExpend(it) },
            updateCurrentCalendarData = updateCurrentCalendarData,
            setSpaceCalendar = setSpaceCalendar,
            doReset = doReset,
            onClickCalendarTitle = { onClickCalendarTitle() },
            sendLogEvent = sendLogEvent
        )
    }

    Spacer(Modifier.height(12.dp))

    // The 2.dp bottom padding leaves room below the person section at the end of the item.
    Box(
        modifier = Modifier.padding(bottom = 2.dp)
    ) {
        // The reset callback passes false with the current personCount, so the update receives a
        // removal of exactly the present count; the result on the stored count depends on how
        // updatePerson applies that pair.
        SearchDetailPerson(
            searchPersonUiState = searchDetailUiState.searchPersonUiState,
            updatePerson = { isAdd, count -> updatePerson(isAdd, count) },
            doReset = {
                updatePerson(
                    false,
                    searchDetailUiState.searchPersonUiState.personCount
                )
            },
            sendLogEvent = sendLogEvent
        )
    }
}

/*
 * Lays out the search detail screen's combined lazy list item in three forms: area, subway and
 * map. Each form stacks a location section, a 12dp gap, a calendar inside a Box held to a height
 * from the caller, another 12dp gap and a bottom-padded person section. SearchDetailItemContent
 * holds the UiState and callbacks; its invoke draws the area form with SearchDetailArea, and
 * Content draws the subway form with a collapsed header. The area and subway helpers wrap
 * contentHeight in rememberUpdatedState, build a SearchDetailItemContent and reach its member
 * extensions through with, while searchMapCalendarItem builds the map form directly.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.scheme.data.RecentAreaModel
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl100

/**
 * Lazy list item showing the area, calendar and person sections of the search detail screen.
 */
internal class SearchDetailItemContent(
    private val searchDetailUiState: SearchDetailContract.UiState,
    private val updateAreaExpand: (Boolean) -> Unit,
    private val onClickAreaTitle: () -> Unit,
    private val onClickCollapsedArea: () -> Unit,
    private val onClickParentArea: (ParentAreaUiData.Category) -> Unit,
    private val onClickChildArea: (ChildAreaUiData.Category) -> Unit,
    private val onClickNearbyChip: () -> Unit,
    private val onClickRecentAreaChip: (RecentAreaModel) -> Unit,
    private val onClickRecentAreaChipRemove: (RecentAreaModel) -> Unit,
    private val calendarExpendHeight: State<Dp>,
    private val calendarPriceListener: CalendarPriceListener?,
    private val updateCalendarExpend: (Boolean) -> Unit,
    private val updateCurrentCalendarData: (CurrentCalendarData) -> Unit,
    private val setSpaceCalendar: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    private val doReset: () -> Unit,
    private val onClickCalendarTitle: () -> Unit,
    private val sendLogEvent: (TagCode) -> Unit,
    private val updatePerson: (Boolean, Int) -> Unit,
) {
    /**
     * Member extension on LazyItemScope, so a caller needs both this instance and a LazyItemScope
     * in scope, which is why searchAreaCalendarItem calls it inside with(...). It reads only the
     * state captured at construction; the helpers build a new instance on each composition, which
     * is how fresh state arrives.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // The area picker comes first and gets every area callback as is; only this form uses
        // them, which is why the subway helper can pass empty lambdas.
        SearchDetailArea(
            searchAreaUiState = searchDetailUiState.searchAreaUiState,
            updateAreaExpand = updateAreaExpand,
            onClickAreaTitle = onClickAreaTitle,
            onClickCollapsedArea = onClickCollapsedArea,
            onClickParentArea = onClickParentArea,
            onClickChildArea = onClickChildArea,
            onClickNearbyChip = onClickNearbyChip,
            onClickRecentAreaChip = onClickRecentAreaChip,
            onClickRecentAreaChipRemove = onClickRecentAreaChipRemove,
        )

        Spacer(Modifier.height(12.dp))

        // Reading calendarExpendHeight.value here subscribes this composable to the state, so a
        // new height recomposes the Box. The Box stays exactly that tall and the calendar gets at
        // most that height, e.g. a 300dp state gives a 300dp slot whatever the calendar would
        // measure on its own.
        Box(
            modifier = Modifier.height(calendarExpendHeight.value),
            contentAlignment = Alignment.TopStart,
        ) {
            SearchDetailCalendar(
                searchCalendarUiState = searchDetailUiState.searchCalendarUiState,
                calendarPriceListener = calendarPriceListener,
                updateCalendarExpend = updateCalendarExpend,
                updateCurrentCalendarData = updateCurrentCalendarData,
                setSpaceCalendar = setSpaceCalendar,
                doReset = doReset,
                onClickCalendarTitle = onClickCalendarTitle,
                sendLogEvent = sendLogEvent,
            )
        }

        Spacer(Modifier.height(12.dp))

        Box(
            modifier = Modifier.padding(bottom = 2.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title action is a fresh PersonCountResetLambda on each composition; it sends
            // updatePerson(false, personCount) using the personCount of the state this instance
            // holds, so the value sent is the one from when this composition ran.
            SearchDetailPerson(
                searchPersonUiState = searchDetailUiState.searchPersonUiState,
                updatePerson = updatePerson,
                onClickPersonTitle = PersonCountResetLambda(updatePerson, searchDetailUiState),
                sendLogEvent = sendLogEvent,
            )
        }
    }

    /**
     * Subway form: a collapsed header showing searchSubwayUiState.displaySubway replaces the area
     * picker. The height comes from the calendarExpendHeightState parameter rather than the
     * calendarExpendHeight field, and none of the area callbacks are used, so
     * searchSubwayCalendarItem can build this class with empty area lambdas.
     */
    @Composable
    fun LazyItemScope.Content(onClickSearchSubway: () -> Unit, calendarExpendHeightState: State<Dp>) {
        // Modifier order matters: padding comes first so the border, shadow and clip all sit
        // inside the 20dp horizontal inset, and clip precedes background so the nl100 fill takes
        // the 10dp rounded shape.
        Box(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .border(BorderStroke(1.dp, borderPrimary), RoundedCornerShape(10.dp))
                .shadow(2.dp, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .background(nl100),
        contentAlignment = Alignment.TopStart,
    ) {
        // Tapping edit only calls onClickSearchSubway; the header shows displaySubway with the
        // location icon.
        SearchDetailCollapse(
            title = searchDetailUiState.searchSubwayUiState.displaySubway,
            imageResId = R.drawable.icn_location,
            onEditClicked = { onClickSearchSubway() },
        )
    }

        Spacer(modifier = Modifier.height(12.dp))

        // Same fixed-height slot as in invoke, but read from the parameter state.
        Box(
            modifier = Modifier
                .height(calendarExpendHeightState.value),
            contentAlignment = Alignment.TopStart,
        ) {
            // updateCalendarExpend and onClickCalendarTitle are wrapped in new lambdas that
            // forward unchanged, so the calendar behaves as it does in invoke.
            SearchDetailCalendar(
                searchCalendarUiState = searchDetailUiState.searchCalendarUiState,
                calendarPriceListener = calendarPriceListener,
                updateCalendarExpend = { updateCalendarExpend(it) },
                updateCurrentCalendarData = updateCurrentCalendarData,
                setSpaceCalendar = setSpaceCalendar,
                doReset = doReset,
                onClickCalendarTitle = { onClickCalendarTitle() },
                sendLogEvent = sendLogEvent,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .padding(bottom = 2.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Count changes reach updatePerson with isPlus and count unchanged.
            SearchDetailPerson(
                searchPersonUiState = searchDetailUiState.searchPersonUiState,
                updatePerson = { isPlus, count -> updatePerson(isPlus, count) },
                onClickPersonTitle = PersonCountResetLambda(updatePerson, searchDetailUiState),
                sendLogEvent = sendLogEvent,
            )
        }
    }
}

/**
 * The map form's item: the address picked on the map, the calendar and the person count, drawn
 * inside one lazy list item so they scroll and recompose together.
 */
@Composable
internal fun searchMapCalendarItem(
    searchDetailUiState: SearchDetailContract.UiState,
    onClickSearchMap: () -> Unit,
    contentHeight: Dp,
    listener: CalendarPriceListener?,
    updateCalendarExpend: (Boolean) -> Unit,
    updateCurrentCalendarData: (CurrentCalendarData) -> Unit,
    setSpaceCalendar: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    doReset: () -> Unit,
    onClickCalendarTitle: () -> Unit,
    sendLogEvent: (TagCode) -> Unit,
    updatePerson: (Boolean, Int) -> Unit,
) {
    val calendarPriceListener = listener

    // Same rounded, bordered header as in Content, here showing searchMapUiState.displayAddress,
    // with onEditClicked forwarding to onClickSearchMap.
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
            imageResId = R.drawable.icn_location,
            title = searchDetailUiState.searchMapUiState.displayAddress,
            onEditClicked = { onClickSearchMap() }
        )
    }

    Spacer(Modifier.height(12.dp))

    // contentHeight is a plain Dp here, not a State, so a new height arrives only when this
    // function recomposes with a new argument.
    Box(
        modifier = Modifier.height(contentHeight)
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

    Box(
        modifier = Modifier.padding(bottom = 2.dp)
    ) {
        // The title tap does inline what PersonCountResetLambda does: updatePerson(false,
        // personCount) with the count from the state passed to this composition.
        SearchDetailPerson(
            searchPersonUiState = searchDetailUiState.searchPersonUiState,
            updatePerson = { isAdd, count -> updatePerson(isAdd, count) },
            onClickPersonTitle = {
                updatePerson(
                    false,
                    searchDetailUiState.searchPersonUiState.personCount
                )
            },
            sendLogEvent = sendLogEvent
        )
    }
}

/** The subway form's item: the chosen line or station, the calendar and the person count. */
@Composable
internal fun LazyItemScope.searchSubwayCalendarItem(
    searchDetailUiState: SearchDetailContract.UiState,
    onClickSearchSubway: () -> Unit,
    contentHeight: Dp,
    listener: CalendarPriceListener?,
    updateCalendarExpend: (Boolean) -> Unit,
    updateCurrentCalendarData: (CurrentCalendarData) -> Unit,
    setSpaceCalendar: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    doReset: () -> Unit,
    onClickCalendarTitle: () -> Unit,
    sendLogEvent: (TagCode) -> Unit,
    updatePerson: (Boolean, Int) -> Unit,
) {
    // rememberUpdatedState keeps one State object across recompositions and writes the latest
    // contentHeight into it each time, so SearchDetailItemContent and Content read one stable
    // State<Dp>.
    val height = rememberUpdatedState(contentHeight)
    // The eight area callbacks are empty lambdas because Content never calls them; height goes in
    // both as the field and as Content's parameter, so both refer to the same State.
    with(
        SearchDetailItemContent(
            searchDetailUiState, {}, {}, {}, {}, {}, {}, {}, {}, height, listener, updateCalendarExpend,
            updateCurrentCalendarData, setSpaceCalendar, doReset, onClickCalendarTitle, sendLogEvent, updatePerson
        )
    ) { Content(onClickSearchSubway, height) }
}

/** The area form's item: the area pick, the calendar and the person count. */
@Composable
internal fun LazyItemScope.searchAreaCalendarItem(
    searchDetailUiState: SearchDetailContract.UiState,
    updateAreaExpand: (Boolean) -> Unit,
    onClickAreaTitle: () -> Unit,
    onClickCollapsedArea: () -> Unit,
    onClickParentArea: (ParentAreaUiData.Category) -> Unit,
    onClickChildArea: (ChildAreaUiData.Category) -> Unit,
    onClickNearbyChip: () -> Unit,
    onClickRecentAreaChip: (RecentAreaModel) -> Unit,
    onClickRecentAreaChipRemove: (RecentAreaModel) -> Unit,
    contentHeight: Dp,
    listener: CalendarPriceListener?,
    updateCalendarExpend: (Boolean) -> Unit,
    updateCurrentCalendarData: (CurrentCalendarData) -> Unit,
    setSpaceCalendar: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    doReset: () -> Unit,
    onClickCalendarTitle: () -> Unit,
    sendLogEvent: (TagCode) -> Unit,
    updatePerson: (Boolean, Int) -> Unit,
) {
    val height = rememberUpdatedState(contentHeight)
    // Every area callback is passed through, and invoke is called rather than Content, so this
    // form draws SearchDetailArea instead of a collapsed header; invoke runs with the enclosing
    // LazyItemScope as its extension receiver.
    with(
        SearchDetailItemContent(
            searchDetailUiState, updateAreaExpand, onClickAreaTitle, onClickCollapsedArea, onClickParentArea,
            onClickChildArea, onClickNearbyChip, onClickRecentAreaChip, onClickRecentAreaChipRemove, height, listener,
            updateCalendarExpend, updateCurrentCalendarData, setSpaceCalendar, doReset, onClickCalendarTitle,
            sendLogEvent, updatePerson
        )
    ) { invoke() }
}

package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
    private val calendarPriceListener: CalendarPriceListener,
    private val updateCalendarExpend: (Boolean) -> Unit,
    private val updateCurrentCalendarData: (CurrentCalendarData) -> Unit,
    private val setSpaceCalendar: (Boolean, Boolean, Boolean, Boolean) -> Unit,
    private val doReset: () -> Unit,
    private val onClickCalendarTitle: () -> Unit,
    private val sendLogEvent: (TagCode) -> Unit,
    private val updatePerson: (Boolean, Int) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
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

        // The calendar's height comes from calendarExpendHeight, which is read here at
        // composition. A change in that State recomposes this item, which expands or collapses the
        // calendar. The calendar stays pinned to the top-start corner of the box.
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

        // The 2dp bottom padding keeps the person section's lower edge from touching the end of
        // the item.
        Box(
            modifier = Modifier.padding(bottom = 2.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            SearchDetailPerson(
                searchPersonUiState = searchDetailUiState.searchPersonUiState,
                updatePerson = updatePerson,
                doReset = PersonCountResetLambda(updatePerson, searchDetailUiState),
                sendLogEvent = sendLogEvent,
            )
        }
    }
}

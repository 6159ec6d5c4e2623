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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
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
 * Lays out the search detail card as three stacked lazy-list items (subway, calendar, person
 * count); all state and callbacks come from the caller.
 */
class SearchDetailItemContent(
    private val searchDetailUiState: SearchDetailContract.UiState,
    private val onClickSearchSubway: () -> Unit,
    private val calendarExpendHeightState: State<Dp>,
    private val calendarPriceListener: CalendarPriceListener,
    private val updateCalendarExpend: (Boolean) -> Unit,
    private val updateCurrentCalendarData: (CurrentCalendarData) -> Unit,
    private val setSpaceCalendar: (notScroll: Boolean, isTop: Boolean, isHoliday: Boolean, isSecondDot: Boolean) -> Unit,
    private val doReset: () -> Unit,
    private val onClickCalendarTitle: () -> Unit,
    private val sendLogEvent: (code: TagCode) -> Unit,
    private val updatePerson: (Boolean, Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Padding comes first in the chain, so the border, shadow, clip and background are all
        // drawn inside the 20dp horizontal inset.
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
        SearchDetailCollapse(
            textResource = searchDetailUiState.searchSubwayUiState.displaySubway,
            iconResource = R.drawable.icn_location,
            onClick = { onClickSearchSubway() },
        )
    }

        Spacer(modifier = Modifier.height(12.dp))

        // The height follows calendarExpendHeightState on every recomposition, so the box grows
        // and shrinks with that animated value instead of wrapping the calendar.
        Box(
            modifier = Modifier
                .height(calendarExpendHeightState.value),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title and expand callbacks are wrapped in lambdas, while the other callbacks are
            // passed through as they are.
            SearchDetailCalendar(
                calendarUiState = searchDetailUiState.searchCalendarUiState,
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
        // The 2dp bottom padding leaves room below the person section.
        Box(
            modifier = Modifier
                .padding(bottom = 2.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Count changes reach updatePerson by two routes, the updatePerson lambda and the
            // listener's onCountChange, and both pass isPlus and count through unchanged.
            SearchDetailPerson(
                personUiState = searchDetailUiState.searchPersonUiState,
                updatePerson = { isPlus, count -> updatePerson(isPlus, count) },
                onCountChangeListener = object : SearchDetailPersonListener {
                    override fun onCountChange(isPlus: Boolean, count: Int) {
                        updatePerson(isPlus, count)
                    }

                    override fun onIsError(isError: Boolean) {
                        // With a total of exactly 1, a cleared error still maps to the general
                        // error. A total below 1 maps to the adult minimum error whatever isError
                        // is.
                        val error = when {
                            searchDetailUiState.searchPersonUiState.allCount == 1 && !isError -> ErrorInfo.error()
                            searchDetailUiState.searchPersonUiState.allCount < 1 -> AdultMinimumErrorInfo.error()
                            else -> ErrorInfo.none()
                        }
                    }
                },
                sendLogEvent = sendLogEvent,
            )
        }
    }
}

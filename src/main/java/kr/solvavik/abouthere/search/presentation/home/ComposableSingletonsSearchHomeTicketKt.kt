/*
 * Keeps one composable lambda that shows SearchHomeTicket on the nl100 background. It passes a
 * default TicketUiState, an empty tab settings list and a search callback that does nothing, so
 * the ticket section renders with no real data.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.search.presentation.home.SearchHomeContract.UiState.TicketUiState

object ComposableSingletonsSearchHomeTicketKt {

    /**
     * The Column has no size modifier, so it wraps its content and the nl100 background covers
     * only the area SearchHomeTicket occupies. Top and Start place that content at the upper-left.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(nl100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                @OptIn(
                    ExperimentalPagerApi::class,
                )
                SearchHomeTicket(
                    ticketUiState = TicketUiState(),
                    tabSettingList = emptyList(),
                    onNavigationStartSearch = { _, _, _ -> },
                )
            }
        )
    }
}

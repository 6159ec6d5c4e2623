/*
 * Keeps one composable lambda that renders SearchHomePager with placeholder inputs: a remembered
 * pager state, empty lists, default domestic and ticket UI states, and a search callback that
 * ignores its three arguments.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import kr.solvavik.abouthere.search.presentation.home.SearchHomeContract.UiState.DomesticUiState
import kr.solvavik.abouthere.search.presentation.home.SearchHomeContract.UiState.TicketUiState

object ComposableSingletonsSearchHomePagerKt {

    /**
     * rememberPagerState keeps the pager position across recompositions of this lambda. The
     * leading 3 is passed positionally to SearchHomePager as is.
     */
    internal val lambda_1: @Composable () -> Unit = {
        @OptIn(ExperimentalPagerApi::class) SearchHomePager(
            3,
            rememberPagerState(),
            emptyList(),
            DomesticUiState(),
            TicketUiState(),
            pinnedAreaList = emptyList(),
            tiltAreaList = emptyList(),
            onNavigationStartSearch = { _, _, _ -> },
        )
    }
}

/*
 * Shows the search home as a horizontal pager whose page index picks one of three search sections:
 * domestic, foreign or ticket. The caller owns the PagerState and all list and UI state, and this
 * code passes them down to the section composables unchanged. User swiping is off, so pages change
 * only when the caller moves the shared pagerState. Each section's events are forwarded to the
 * caller through this function's callback parameters.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/**
 * Most callbacks are nullable and default to empty lambdas. Each one is wrapped in a non-null
 * lambda that calls it with ?.invoke, so a caller may pass null explicitly and that event simply
 * does nothing. The section composables always receive a callable lambda. updateTicketKeyWord is
 * the one callback that is neither nullable nor defaulted, so every caller must supply it.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SearchHomePager(
    pageCount: Int,
    pagerState: PagerState,
    domesticRecentSearchList: List<RecentSearchModel>,
    domesticUiState: SearchHomeContract.UiState.DomesticUiState,
    ticketUiState: SearchHomeContract.UiState.TicketUiState,
    tabVisibleState: Boolean = true,
    closeVisibleState: Boolean = false,
    foreignSearchHistory: List<ForeignRecentSearch>,
    ticketSearchHistory : List<RecentSearchModel>,
    updateTicketKeyWord : (String,Boolean,Boolean) -> Unit,
    onClickSearchBar: (() -> Unit)? = {},
    onClickCalendar: (() -> Unit)? = {},
    onClickPerson: (() -> Unit)? = {},
    onClickSearchHistoryItem: ((index: Int, model: RecentSearchModel) -> Unit)? = { _, _ -> },
    onClickDeleteSearchHistoryItem: ((index: Int, model: RecentSearchModel) -> Unit)? = { _, _ -> },
    onClickDeleteAllRecentSearchList: (() -> Unit)? = {},
    onClickDomesticRealTimeKeywordItem: ((RealTimeKeyword) -> Unit)? = {},
    onClickForeignSearchBar: (() -> Unit)? = {},
    onClickForeignRecentSearchItem: ((item: ForeignRecentSearch) -> Unit)? = {},
    onClickDeleteForeignRecentSearchItem: ((item: ForeignRecentSearch) -> Unit)? = {},
    onClickDeleteAllForeignRecentSearchItems: (() -> Unit)? = {},
    onClickForeignSearch: ((ForeignRecentSearch) -> Unit)? = {},
    onClickForeignDate: ((ForeignRecentSearch) -> Unit)? = {},
    onClickForeignPerson: ((ForeignRecentSearch) -> Unit)? = {},
    onClickTicketSearchBar: (() -> Unit)? = {},
    onClickTicketAutoCompleteItem : ((AutoComplete) -> Unit)? = {},
    onClickDeleteAllTicketRecentSearchItems: (() -> Unit)? = {},
    onClickTicketRecentSearchItem: ((RecentSearchModel) -> Unit)? = {},
    onClickDeleteTicketRecentSearchItem: ((RecentSearchModel) -> Unit)? = {},
    onClickTicketRecommendKeyword : ((String) -> Unit)? = {},
    onClickTicketRecommendBrand: ((Int) -> Unit)? = {},
    onClickNearbySearch: (() -> Unit)? = {},
){

    // Swiping between pages is disabled
    HorizontalPager(
        count = pageCount,
        state = pagerState,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false
    ) { page ->
        when(page){
            // Page 0 is the domestic section. domesticRecentSearchList and domesticUiState are
            // read only here, so their values do not affect the other pages.
            0 -> {
                // The parameter onClickDomesticRealTimeKeywordItem is renamed to the child's
                // onClickRealTimeKeywordItem. The index and model are passed through to the search
                // history callbacks in the same order.
                SearchHomeDomestic(
                    recentSearchList = domesticRecentSearchList,
                    domesticUiState = domesticUiState,
                    tabVisibleState = tabVisibleState,
                    closeVisibleState = closeVisibleState,
                    onClickSearchBar = { onClickSearchBar?.invoke() },
                    onClickCalendar = { onClickCalendar?.invoke() },
                    onClickPerson = { onClickPerson?.invoke() },
                    onClickSearchHistoryItem = { index, model -> onClickSearchHistoryItem?.invoke(index, model) },
                    onClickDeleteSearchHistoryItem = { index, model -> onClickDeleteSearchHistoryItem?.invoke(index, model) },
                    onClickDeleteAllRecentSearchList = { onClickDeleteAllRecentSearchList?.invoke() },
                    onClickRealTimeKeywordItem = { keyword -> onClickDomesticRealTimeKeywordItem?.invoke(keyword) },
                    onClickNearbySearch = { onClickNearbySearch?.invoke() }
                )
            }
            // Page 1 is the foreign section. It uses only foreignSearchHistory and the foreign
            // callbacks.
            1 -> {
                // The search, date and person lambdas apply ?.let to the item they receive. If the
                // child reports a null item, the caller's callback is skipped rather than called
                // with null. The other foreign callbacks forward their item without this check.
                SearchHomeForeign(
                    foreignRecentSearchList = foreignSearchHistory,
                    onClickForeignSearchBar = { onClickForeignSearchBar?.invoke() },
                    onClickForeignRecentSearchItem = { item -> onClickForeignRecentSearchItem?.invoke(item) },
                    onClickDeleteForeignRecentSearchItem = { item -> onClickDeleteForeignRecentSearchItem?.invoke(item) },
                    onClickDeleteAllForeignRecentSearchItems = { onClickDeleteAllForeignRecentSearchItems?.invoke() },
                    onClickForeignSearch = { item -> item?.let { onClickForeignSearch?.invoke(it) } },
                    onClickForeignDate = { item -> item?.let { onClickForeignDate?.invoke(it) } },
                    onClickForeignPerson = { item -> item?.let { onClickForeignPerson?.invoke(it) } }
                )
            }
            else -> {
                // Every page index other than 0 and 1 falls into this branch. With pageCount 3,
                // index 2 shows the ticket section. A larger pageCount would show the ticket
                // section again on every extra page. updateTicketKeyWord is called directly,
                // passing the keyword and both Boolean flags in the order the child supplies them.
                SearchHomeTicket(
                    ticketUiState = ticketUiState,
                    ticketRecentSearchList = ticketSearchHistory,
                    updateTicketKeyWord = { keyword, first, second -> updateTicketKeyWord(keyword, first, second) },
                    onClickTicketSearchBar = { onClickTicketSearchBar?.invoke() },
                    onClickTicketAutoCompleteItem = { item -> onClickTicketAutoCompleteItem?.invoke(item) },
                    onClickDeleteAllTicketRecentSearchItems = { onClickDeleteAllTicketRecentSearchItems?.invoke() },
                    onClickTicketRecentSearchItem = { item -> onClickTicketRecentSearchItem?.invoke(item) },
                    onClickDeleteTicketRecentSearchItem = { item -> onClickDeleteTicketRecentSearchItem?.invoke(item) },
                    onClickTicketRecommendKeyword = { keyword -> onClickTicketRecommendKeyword?.invoke(keyword) },
                    onClickTicketRecommendBrand = { brand -> onClickTicketRecommendBrand?.invoke(brand) }
                )
            }
        }
    }
}

/**
 * Preview entry point for the design tools. It does not build a PagerState or any UI state.
 */
@Composable
@Preview
fun SearchHomePagerPreview(){
    // The theme content lambda is empty, so the preview draws no pager and no pages.
    GCTheme {
    }
}

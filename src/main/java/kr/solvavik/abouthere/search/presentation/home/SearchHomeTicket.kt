/*
 * Draws the leisure-ticket search home screen: a search bar on top and, below it, one of three
 * panels. The text comes from `ticketUiState.keyword`, and every edit is sent back through
 * `updateTicketKeyWord`. Two remembered flags, one for focus and one for activity, together with
 * the keyword, pick the panel: recommended keywords and brands, recent searches, or autocomplete
 * results. The local `textFieldValue` holds the cursor and selection, while two effects copy the
 * keyword from the UI state into it. Focus is requested when the state marks the bar active, and
 * it is cleared when a list starts scrolling or an item is tapped.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.google.accompanist.flowlayout.FlowRow

import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.common.ui.R as commonR
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBar
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarColor
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarSize
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.presentation.item.KeywordBoxItem

@Composable
fun SearchHomeTicket(
    ticketUiState: SearchHomeContract.UiState.TicketUiState,
    ticketRecentSearchList: List<RecentSearchModel>,
    updateTicketKeyWord: (String, Boolean, Boolean) -> Unit,
    onClickTicketSearchBar: () -> Unit = {},
    onClickTicketAutoCompleteItem: (AutoComplete) -> Unit = {},
    onClickDeleteAllTicketRecentSearchItems: () -> Unit = {},
    onClickTicketRecentSearchItem: (RecentSearchModel) -> Unit = {},
    onClickDeleteTicketRecentSearchItem: (RecentSearchModel) -> Unit = {},
    onClickTicketRecommendKeyword: (String) -> Unit = {},
    onClickTicketRecommendBrand: (Int) -> Unit = {},
) {

    // May be null. Every `ticketTab?.` lookup below then falls back to a bundled drawable, a
    // hard-coded placeholder or a string resource.
    val ticketTab = SearchInfo.getTab(Code.LEISURE_TICKET)

    val focusManager = LocalFocusManager.current

    // One requester is shared by the UI-state effect and the clear icon so both can move focus
    // into the same field.
    val focusRequester = remember { FocusRequester() }

    // Follows the field's real focus, as set in `onFocusedChange`. It only tints the leading icon
    // and is passed as the second flag when the clear icon empties the keyword.
    var isFocusedSearchBar by remember { mutableStateOf(false) }

    // Set to true when focus is gained or the clear icon is tapped. Losing focus does not reset
    // it; only tapping a recent-search or autocomplete item does. This keeps the recent or
    // autocomplete panel open after the keyboard closes from scrolling.
    var isActiveSearchBar by remember { mutableStateOf(false) }

    // Kept in this composable rather than the UI state so the cursor and selection survive
    // recompositions. The text is overwritten from `ticketUiState.keyword` by the two effects
    // below.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(""))
    }

    // Runs only when the state's active flag changes. When it turns true, the field takes focus
    // and the cursor goes to the end of the keyword; for example, keyword "abc" gives selection
    // 3..3.
    LaunchedEffect(key1 = ticketUiState.isActiveSearchBar) {
        if(ticketUiState.isActiveSearchBar) {
            focusRequester.requestFocus()
            textFieldValue = textFieldValue.copy(
                text = ticketUiState.keyword,
                selection = TextRange(ticketUiState.keyword.length)
            )
        }
    }

    // Copies each new keyword from the UI state into the field but keeps the old selection, so the
    // text follows the state without moving the cursor.
    LaunchedEffect(key1 = ticketUiState.keyword) {
        textFieldValue = textFieldValue.copy(
            text = ticketUiState.keyword,
            selection = textFieldValue.selection
        )
    }

    // Everything is stacked top-down on the `nl100` background, with the search bar first and the
    // chosen panel below it.
    Column(
        modifier = Modifier
            .background(nl100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed 30dp top gap in the same background colour as the column.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(nl100)
        )
        //상단 영역 (검색 영역)
        SearchBar(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            value = textFieldValue,
            searchBarSize = SearchBarSize.Large,
            keyboardActions = KeyboardActions(
                onDone = {
                    updateTicketKeyWord(ticketUiState.keyword, true, false)
                }
            ),
            focusRequester = focusRequester,
            leftIcon = {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .decoderFactory(SvgDecoder.Factory())
                        .data(ticketTab?.placeholder?.iconUrl ?: commonR.drawable.icn_search)
                        .build(),
                    contentDescription = "SearchHomeTicketSearchBarLeftIcon",
                    modifier = Modifier
                        .size(size = SearchBarSize.Large.leadingIconSize),
                    error = painterResource(id = commonR.drawable.icn_search),
                    colorFilter = ColorFilter.tint(SearchBarColor.Default.getLeadingIconColor(true, false, isFocusedSearchBar)),
                )
            },
            placeholder = {
                Text(
                    text = ticketTab?.placeholder?.title ?: "여행지, 액티비티, 티켓",
                    color = contentPlaceholder,
                    maxLines = 1,
                    style = Title2SemiBold()
                )
            },
            rightIcon = {
                if(ticketUiState.keyword.isNotEmpty()) {
                    // Shown only while the keyword is non-empty, so clearing is offered only when
                    // there is something to clear.
                    Image(
                        imageVector = ImageVector.vectorResource(id = commonR.drawable.icn_cancel),
                        contentDescription = "search",
                        modifier = Modifier
                            .size(size = SearchBarSize.Large.trailingIconSize)
                            .clickable {
                                // Focus is requested before the keyword is emptied so the field is
                                // focused again and the recent-search panel, shown for an empty
                                // keyword, appears at once.
                                focusRequester.requestFocus()
                                // The two flags are read before the lines below set them, so the
                                // callback gets their earlier values, for example false and false
                                // if the bar was never focused.
                                updateTicketKeyWord(
                                    "",
                                    isFocusedSearchBar,
                                    isActiveSearchBar
                                )
                                // Forcing both flags to true keeps the screen in the recent-search
                                // branch even if focus had been cleared before the tap.
                                isActiveSearchBar = true
                                isFocusedSearchBar = true
                            },
                        colorFilter = ColorFilter.tint(SearchBarColor.Default.trailingIconColor)
                    )
                }
            },
            onValueChange = {
                textFieldValue = it
                updateTicketKeyWord(it.text, false, false)
            },
            onFocusedChange = {
                if(it) {
                    // Fires on every gain of focus, whether from a tap or from `requestFocus` in
                    // the effects above.
                    onClickTicketSearchBar()
                    isActiveSearchBar = true
                }
                isFocusedSearchBar = it
            }
        )

        // 10dp while the search bar is active with a keyword, 22dp otherwise
        if(isActiveSearchBar && ticketUiState.keyword.isNotEmpty()) {
            //고정 사이즈 10dp
            Spacer(modifier = Modifier.height(10.dp))
        } else {
            //고정 사이즈 22dp
            Spacer(modifier = Modifier.height(22.dp))
        }

        // The home panel needs both an inactive bar and a blank keyword. A keyword of two spaces
        // shows this panel while inactive; once the bar is active, it fails `isEmpty` below and
        // the autocomplete list is shown instead.
        if (!isActiveSearchBar && ticketUiState.keyword.isBlank()) {
            //추천 키워드 (기본 화면)
            if(ticketUiState.recommendKeywordList.isNotEmpty()) {
                // The header and its 6dp gap appear only when there are keywords, but the
                // `FlowRow` below is still composed and stays empty when the list is empty.
                SectionHeaderMedium(
                    titleText = ticketTab?.recommendKeyword?.title ?: stringResource(id = commonR.string.search_recommend_keyword)
                )

                Spacer(modifier = Modifier.height(6.dp))
            }

            //추천 키워드 영역
            FlowRow(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp),
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 16.dp
            ) {
                // Each keyword chip passes its own text to `onClickTicketRecommendKeyword`.
                ticketUiState.recommendKeywordList.forEach { item ->
                    KeywordBoxItem(item) { onClickTicketRecommendKeyword(it) }
                }
            }

            // Fixed 37dp gap between the keyword area and the brand area, added even when both
            // lists are empty.
            Spacer(modifier = Modifier.height(37.dp))

            //추천 지역
            if(ticketUiState.recommendBrandList.isNotEmpty()) {
                // Like the keyword header, this one is skipped for an empty list while the
                // `LazyRow` is still composed.
                SectionHeaderMedium(titleText = ticketTab?.recommendArea?.title ?: stringResource(id =  commonR.string.search_recommend_area))
            }

            LazyRow(
                modifier = Modifier
                    .padding(top = 6.dp),
                contentPadding = PaddingValues(start = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A brand with a null name shows as empty text but can still be tapped, which
                // sends its `brandId`.
                items(ticketUiState.recommendBrandList) { brand ->
                    Text(
                        text = brand.name.orEmpty(),
                        modifier = Modifier.clickable { onClickTicketRecommendBrand(brand.brandId) }
                    )
                }
            }
        } else {
            //최근검색어 화면
            if (ticketUiState.keyword.isEmpty()) {
                // Each branch remembers its own list state, so the scroll position is not shared
                // between the recent and autocomplete lists.
                val listState = rememberLazyListState()
                // Re-runs each time scrolling starts or stops. Only the start clears focus, which
                // closes the keyboard; `isActiveSearchBar` stays true, so the panel remains.
                LaunchedEffect(listState.isScrollInProgress) {
                    if (listState.isScrollInProgress) {
                        focusManager.clearFocus()
                    }
                }
                // Fills the rest of the height so the list itself scrolls.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight(),
                    state = listState
                ) {
                    // The delete-all icon and every recent entry sit in one lazy item, so the
                    // whole list is composed together rather than row by row.
                    item {
                        Column {
                            Image(
                                imageVector = ImageVector.vectorResource(id = commonR.drawable.icn_cancel),
                                contentDescription = null,
                                modifier = Modifier.clickable { onClickDeleteAllTicketRecentSearchItems() }
                            )
                            // An empty list leaves only the delete-all icon.
                            ticketRecentSearchList.forEach { recentSearch ->
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = recentSearch.title,
                                        modifier = Modifier
                                            .weight(1f)
                                            .clickable {
                                                // Focus is cleared and both flags are reset before
                                                // the callback. If the keyword then becomes blank,
                                                // the home panel shows; otherwise the autocomplete
                                                // list shows.
                                                focusManager.clearFocus()
                                                isFocusedSearchBar = false
                                                isActiveSearchBar = false
                                                onClickTicketRecentSearchItem(recentSearch)
                                            }
                                    )
                                    // Deletes only this entry; the list on screen changes only
                                    // when the caller passes a new `ticketRecentSearchList`.
                                    Image(
                                        imageVector = ImageVector.vectorResource(id = commonR.drawable.icn_cancel),
                                        contentDescription = null,
                                        modifier = Modifier.clickable { onClickDeleteTicketRecentSearchItem(recentSearch) }
                                    )
                                }
                            }
                        }
                    }
                }

            } else {
                //자동완성 화면
                val listState = rememberLazyListState()
                // Same scroll rule as the recent-search list: starting a drag clears focus and
                // closes the keyboard.
                LaunchedEffect(listState.isScrollInProgress) {
                    if (listState.isScrollInProgress) {
                        focusManager.clearFocus()
                    }
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight(),
                    state = listState
                ) {
                    // The index is ignored; each row shows `displayText` and hands the whole
                    // `AutoComplete` to the callback.
                    itemsIndexed(ticketUiState.autoCompleteList) { _, autoComplete ->
                        Text(
                            text = autoComplete.displayText,
                            modifier = Modifier.clickable {
                                // Same reset order as a recent-search tap, so the panel choice
                                // after the callback depends only on the new keyword.
                                focusManager.clearFocus()
                                isFocusedSearchBar = false
                                isActiveSearchBar = false
                                onClickTicketAutoCompleteItem(autoComplete)
                            }
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun SearchHomeTicketPreview() {
    GCTheme {

    }
}

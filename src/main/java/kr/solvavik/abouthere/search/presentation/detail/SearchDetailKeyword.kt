/*
 * Renders the keyword section as a Compose tree that keeps the field's text locally and reports
 * outward through updateKeyword and the click callbacks. The caller pushes text in by changing
 * searchKeywordUiState.changeKeyword, which the LaunchedEffect copies into the field, while typing
 * flows out through onValueChange. Each recomposition decides from the local text and the state's
 * autoCompleteList whether the lazy list shows suggestion rows or the nearby entry plus recent and
 * real-time keywords. Focus is tracked locally to tint the leading icon, and submitting a keyword
 * clears it.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBar
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarColor
import kr.solvavik.abouthere.common.yds.components.searchbar.SearchBarSize
import kr.solvavik.abouthere.common.yds.foundation.Body2Regular
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentPlaceholder
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.abouthere.search.model.internal.RealTimeKeyword

/**
 * The keyword section of the search detail screen: the search bar, then either the autocomplete
 * list for the typed text or the recent searches and real-time keywords.
 * updateKeyword(true, text) reports typing, updateKeyword(false, text) a submitted keyword and
 * updateKeyword(null, "") a cleared field.
 */
@Composable
fun SearchDetailKeyword(
    searchKeywordUiState: SearchDetailContract.UiState.SearchKeywordUiState,
    recentSearchList: List<RecentSearchModel>,
    realTimeKeywordList: List<RealTimeKeyword>,
    updateKeyword: (Boolean?, String?) -> Unit,
    onClickAutoCompleteItem: (AutoComplete) -> Unit = {},
    onClickSearchHistoryItem: (Int, RecentSearchModel) -> Unit = { _, _ -> },
    onClickDeleteSearchHistoryItem: (RecentSearchModel) -> Unit = {},
    onClickAllRecentSearchList: () -> Unit = {},
    onClickDomesticRealTimeKeywordItem: (RealTimeKeyword) -> Unit = {},
    sendLogEvent: (TagCode) -> Unit = {},
    onClickNearbySearch: () -> Unit = {},
) {
    // Read from the composition; the Done action uses it to drop focus, and it is passed on to
    // each autocomplete row's click handler.
    val focusManager = LocalFocusManager.current
    val requester = remember { FocusRequester() }
    // Seeded from keywordExpend only on the first composition, because remember ignores later
    // changes to that flag. After that, onFocusedChange and the Done action set it, and it is also
    // handed to the clear and autocomplete click handlers.
    val isFocusedSearchBar = remember { mutableStateOf(searchKeywordUiState.keywordExpend) }
    // Text and selection live here rather than in the ui state; the field starts empty until the
    // effect below copies in changeKeyword.
    val textFieldValue = remember { mutableStateOf(TextFieldValue()) }

    // Each new ChangeKeyword (even with the same text) puts its text into the field.
    LaunchedEffect(searchKeywordUiState.changeKeyword) {
        val keyword = searchKeywordUiState.changeKeyword.changeKeyword
        // Skipping equal text keeps the user's selection: if "cafe" was typed and
        // ChangeKeyword("cafe") arrives, the cursor stays where it was.
        if (keyword != textFieldValue.value.text) {
            // Pushed text gets the cursor at its end, so for "hotel" the range is 5..5.
            textFieldValue.value = TextFieldValue(keyword, TextRange(keyword.length))
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        SearchBar(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
            value = textFieldValue.value,
            searchBarSize = SearchBarSize.Large,
            focusRequester = requester,
            keyboardActions = KeyboardActions(onDone = {
                if (textFieldValue.value.text.isNotBlank()) {
                    // Reached only for non-blank text, so a field of "   " never submits. The flag
                    // is set directly here rather than left to onFocusedChange.
                    isFocusedSearchBar.value = false
                    focusManager.clearFocus()
                    updateKeyword(false, textFieldValue.value.text)
                }
            }),
            placeholder = {
                Text(
                    text = stringResource(R.string.serach_detail_tooltip),
                    color = contentPlaceholder,
                    maxLines = 1,
                    style = Title2SemiBold()
                )
            },
            leftIcon = {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.icn_search),
                    contentDescription = null,
                    modifier = Modifier.size(SearchBarSize.Large.leadingIconSize),
                    colorFilter = ColorFilter.tint(
                        SearchBarColor.Default.getLeadingIconColor(enabled = true, readOnly = false, focused = isFocusedSearchBar.value)
                    )
                )
            },
            rightIcon = {
                if (textFieldValue.value.text.isNotEmpty()) {
                    // Shows while the field holds any text, whitespace included, because this test
                    // uses isNotEmpty while the list choice below uses isNotBlank.
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.icn_cancel),
                        contentDescription = null,
                        modifier = Modifier
                            .size(SearchBarSize.Large.trailingIconSize)
                            .clickable(onClick = SearchDetailKeywordFocusAndClear(sendLogEvent, isFocusedSearchBar, requester, textFieldValue, updateKeyword)),
                        colorFilter = ColorFilter.tint(SearchBarColor.Default.trailingIconColor)
                    )
                }
            },
            onValueChange = { value ->
                val changed = value.text != textFieldValue.value.text
                textFieldValue.value = value
                if (changed) updateKeyword(true, value.text)
            },
            onFocusedChange = { isFocusedSearchBar.value = it },
        )

        // Both conditions are needed. With text "  ", or with an empty autoCompleteList, the list
        // falls back to the nearby entry and the keyword lists, so suggestions left in the state
        // stay hidden once the field is blanked.
        val showAutoComplete = textFieldValue.value.text.isNotBlank() && searchKeywordUiState.autoCompleteList.isNotEmpty()
        LazyColumn {
            if (showAutoComplete) {
                // One row per suggestion; no key is given, so rows are identified by position.
                items(searchKeywordUiState.autoCompleteList) { item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = AutoCompleteItemClick(isFocusedSearchBar, focusManager, onClickAutoCompleteItem, item))
                            .padding(horizontal = 20.dp, vertical = 10.dp)
                    ) {
                        Text(text = item.displayText, color = contentPrimary, maxLines = 1, style = Title2SemiBold())
                        // A blank description drops the second line entirely instead of leaving an
                        // empty tertiary row.
                        if (item.description.isNotBlank()) {
                            Text(text = item.description, color = contentTertiary, maxLines = 1, style = Body2Regular())
                        }
                    }
                }
            } else {
                // Depends only on isNearbySearchShow, not on the typed text, but is hidden
                // whenever suggestions are shown.
                if (searchKeywordUiState.isNearbySearchShow) {
                    item {
                        Text(
                            text = stringResource(R.string.search_nearby),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onClickNearbySearch() }
                                .padding(horizontal = 20.dp, vertical = 12.dp),
                            color = contentPrimary,
                            style = Title2SemiBold()
                        )
                    }
                }
                // Recent searches and real-time keywords render as a single lazy item, so they
                // compose as one block rather than lazily per entry.
                item {
                    // with runs invoke() on the content object, which receives both lists, their
                    // callbacks and the whole ui state.
                    with(
                        SearchDetailKeywordListItemContent(
                            recentSearchModelList = recentSearchList,
                            onClickAllRecentSearchList = onClickAllRecentSearchList,
                            realTimeKeywordList = realTimeKeywordList,
                            onClickDeleteSearchHistoryItem = onClickDeleteSearchHistoryItem,
                            onClickSearchHistoryItem = onClickSearchHistoryItem,
                            onClickRealTimeKeywordItem = onClickDomesticRealTimeKeywordItem,
                            searchKeywordUiState = searchKeywordUiState
                        )
                    ) { invoke() }
                }
            }
        }
    }
}

/*
 * Renders the ticket recent-search section as one lazy list item: a header with a delete-all
 * button when there is history, then a padded column of history rows. A row's click clears focus,
 * marks the search bar unfocused and inactive, and forwards the entry. A row's delete action goes
 * straight to the delete callback. Focus and activity live in MutableState holders owned by the
 * caller, and this item only writes them.
 */
package kr.solvavik.abouthere.search.presentation.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.common.yds.components.sectionheader.SectionHeaderMedium
import kr.solvavik.abouthere.search.presentation.item.SearchHistoryItem

private class SearchHomeTicketRecentListItem(
    private val ticketRecentSearchList: List<RecentSearchModel>,
    private val onClickDeleteAllTicketRecentSearchItems: () -> Unit,
    private val onClickDeleteTicketRecentSearchItem: (RecentSearchModel) -> Unit,
    private val focusManager: FocusManager,
    private val isFocusedSearchBar: MutableState<Boolean>,
    private val isActiveSearchBar: MutableState<Boolean>,
    private val onClickTicketRecentSearchItem: (RecentSearchModel) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // With an empty list the header and its delete-all button are left out, but the empty
            // padded column is still emitted.
            if (ticketRecentSearchList.isNotEmpty()) {
                SectionHeaderMedium(
                    title = stringResource(kr.solvavik.abouthere.common.ui.R.string.history_recent_searches),
                    buttonText = stringResource(kr.solvavik.abouthere.common.ui.R.string.search_delete_all),
                    isButtonVisible = true,
                    onClick = onClickDeleteAllTicketRecentSearchItems
                )
            }

            Column(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows sit in a plain Column rather than in separate lazy items, so the whole
                // history composes at once. Every row but the last shows a divider; with three
                // entries, rows 0 and 1 get one.
                ticketRecentSearchList.forEachIndexed { index, item ->
                    SearchHistoryItem(
                        item = item,
                        isDividerVisible = index != ticketRecentSearchList.size - 1,
                        onClick = {
                            focusManager.clearFocus()
                            isFocusedSearchBar.value =
                                false
                            isActiveSearchBar.value =
                                false
                            onClickTicketRecentSearchItem(
                                item
                            )
                        },
                        onDelete = onClickDeleteTicketRecentSearchItem
                    )
                }
            }
        }
    }
}

/*
 * Renders the foreign place list as a top bar (navigation, quick filter chips and a
 * scroll-dependent divider), a paged list whose rows are picked by item type, and overlays for the
 * map chip, quick filter bottom sheet, empty state and re-search panel. Content comes from the
 * nullable UiState and paging items. Every user action is forwarded through the OnClick and
 * OnListener holders. Apart from the list scroll state and a flag derived from it, the screen
 * holds no state of its own. That scroll state is shared by the divider check, the appear tracking
 * and the refresh effect.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.ui_compose.custom.lazy.LazyEmptyItem
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListCouponFilter
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListEmpty
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListFooter
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListMapChip
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilter
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterBottomSheet
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListReSearch
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListTopNavigation
import kr.solvavik.abouthere.foreign.presentation.list.components.sellercard.ForeignPlaceListSellerCard

@Composable
internal fun ForeignPlaceListScreen(
    modifier: Modifier = Modifier,
    state: ForeignPlaceListContract.UiState? = null,
    items: LazyPagingItems<ForeignPlaceListUiData>? = null,
    click: ForeignPlaceListContract.OnClick? = null,
    listener: ForeignPlaceListContract.OnListener? = null,
) {
    // The single list state is read by the divider flag, by Appear and by the refresh effect.
    // Being remembered, the scroll position survives recomposition.
    val contentsListState = rememberLazyListState()

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // change. Scrolling from index 0 to 1 turns it true, while scrolling from 1 to 5 changes
    // nothing.
    val isShowQuickFilterDivider by remember {
        derivedStateOf {
            contentsListState.firstVisibleItemIndex != 0
        }
    }

    // The effect restarts only when refreshPagingData changes to a different value, and a null
    // value does nothing. Refreshing reloads the paging data from its start, and scrollToItem(0)
    // then puts the list back at the top so the new first page is shown.
    LaunchedEffect(key1 = state?.refreshPagingData) {
        if (state?.refreshPagingData != null) {
            items?.refresh()
            contentsListState.scrollToItem(0)
        }
    }

    // The outer Box applies the status bar inset once for both the Scaffold and the re-search
    // overlay drawn after it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    ForeignPlaceListTopNavigation(
                        data = state?.topNavigationUiData,
                        onClickBack = click?.topNavigationBack,
                        onClickSearchBox = click?.topNavigationSearchBox,
                    )

                    // A chip click with a null instance is dropped instead of being forwarded.
                    ForeignPlaceListQuickFilter(
                        list = state?.quickFilterChipUiDatas,
                        onClickChip = { instance -> instance?.let { click?.quickFilterChip?.invoke(it) } }
                    )

                    // The divider shows only once the first visible row is past index 0, that is,
                    // while list content has scrolled under the top bar.
                    if (isShowQuickFilterDivider) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(borderPrimary)
                        )
                    }
                }
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {

                // The lookup searches only the already loaded snapshot items for a matching key.
                // It yields null for placeholder keys or items not yet loaded, and each call walks
                // the list linearly.
                Appear(
                    contentsListState, item = { _, key ->
                        items?.itemSnapshotList?.items?.firstOrNull { it.key == key }?.appear
                    })

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundSecondary),
                    state = contentsListState,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Keys come from peek so building keys never triggers a page load the way get
                    // does. When the item at an index is still a placeholder, a string built from
                    // the index stands in as the key, so each placeholder key is distinct and
                    // stays the same across passes.
                    items(
                        count = items?.itemCount ?: 0,
                        key = { index -> items?.peek(index)?.key ?: "placeholder_$index" }
                    ) { index ->
                        when (val data = items?.get(index)) {
                            is ForeignPlaceListUiData.CouponFilter -> {
                                // The coupon filter row reports its checked change straight to the
                                // couponFilter callback.
                                ForeignPlaceListCouponFilter(
                                    uiData = data,
                                    onCheck = click?.couponFilter
                                )
                            }
                            is ForeignPlaceListUiData.SellerCard -> {
                                // A card click passes both the item and its list index. The zzim
                                // callback is forwarded only when the wished flag and the item are
                                // both non-null.
                                ForeignPlaceListSellerCard(
                                    placeListUiData = data,
                                    onClickCard = { click?.sellerCard?.invoke(data, index) },
                                    onClickZzim = { isWished, item ->
                                        if (isWished != null && item != null) click?.zzim?.invoke(isWished, item)
                                    },
                                )
                            }
                            is ForeignPlaceListUiData.Footer -> {
                                // The footer row takes no data and no callbacks.
                                ForeignPlaceListFooter()
                            }
                            else -> {
                                // This branch covers null (a placeholder whose page is not loaded
                                // yet) and any data not matched above. An empty item keeps the row
                                // count equal to itemCount.
                                LazyEmptyItem()
                            }
                        }
                    }
                }

                // The map chip is hidden whenever empty-state data is present. Otherwise it sits
                // bottom centre, 32dp above the edge, over the list.
                if (state?.emptyUiData == null) {
                    ForeignPlaceListMapChip(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 32.dp),
                        onClick = click?.mapChip,
                    )
                }

                // The bottom sheet is always composed and receives possibly null data. Its
                // dismissal goes to the listener holder, not the click holder.
                ForeignPlaceListQuickFilterBottomSheet(
                    uiData = state?.quickFilterBottomSheetUiData,
                    onCheckItem = click?.quickFilterBottomSheetItem,
                    onClickResetButton = click?.quickFilterBottomSheetResetButton,
                    onClickPlaceCountButton = click?.quickFilterBottomSheetPlaceCountButton,
                    onDismiss = listener?.dismissQuickFilterBottomSheet
                )

                // The empty view is drawn after the list and the bottom sheet inside the same Box,
                // so it covers both when present.
                state?.emptyUiData?.let {
                    ForeignPlaceListEmpty(uiData = it)
                }
            }
        }

        // The re-search panel is drawn last in the outer Box, so it sits above the whole Scaffold,
        // including the top bar. It only appears while reSearchUiData is non-null.
        state?.reSearchUiData?.let {
            ForeignPlaceListReSearch(
                uiData = it,
                onClickClose = click?.reSearchClose,
                onClickDestination = click?.reSearchDestination,
                onClickSchedule = click?.reSearchSchedule,
                onClickCountInfo = click?.reSearchCountInfo,
                onClickSearch = click?.reSearchSearchButton,
                onClickOutside = click?.reSearchOutside,
            )
        }
    }
}

/*
 * Renders the category search result page: a top navigation header above a paged, lazily loaded
 * list of seller cards, an empty-state view when the paged list holds no items, and a floating map
 * button shown only when items exist. The caller's onClick builder is applied once to a new
 * OnClick, whose callbacks are shared by the header, the list rows and the button. One
 * LazyListState drives the header's collapsed flag, the Appear tracker and the scroll-to-top
 * request carried in uiState. isRefreshPage decides whether the map button snaps or springs into
 * place.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.yds.R as YDS
import kr.solvavik.abouthere.common.yds.components.button.FloatingActionButton
import kr.solvavik.abouthere.common.yds.components.button.FloatingActionButtonTypeColor
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData
import kr.solvavik.abouthere.domestic.presentation.ui.components.CategoryListTopNavigation
import kr.solvavik.abouthere.domestic.presentation.ui.result.modules.ListEmpty
import kotlin.math.roundToInt

@Composable
internal fun CategorySearchResultScreen(
    uiState: CategorySearchResultContract.UiState,
    onClick: CategorySearchResultContract.OnClick.() -> Unit,
    isRefreshPage: Boolean,
    sellerCardsUiDataList: LazyPagingItems<CategorySearchResultUiData>,
) {
    // remember has no keys, so the OnClick is built on first composition only and a different
    // onClick lambda passed later is not applied.
    val onItemClick by remember {
        mutableStateOf(CategorySearchResultContract.OnClick().apply(onClick))
    }

    // Lets the LazyColumn's scroll deltas reach an enclosing View-based nested scrolling parent.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

    val lazyListState = rememberLazyListState()
    // The header counts as collapsed whenever the list is scrolled away from the top, whether past
    // the first item or partway through it.
    val isCollapsed by remember(lazyListState) {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every
        // scrolled pixel.
        derivedStateOf {
            lazyListState.firstVisibleItemIndex != 0 || lazyListState.firstVisibleItemScrollOffset != 0
        }
    }

    // Runs on first composition and again each time the scrollToTop value changes; scrollToItem
    // jumps with no animation.
    LaunchedEffect(key1 = uiState.scrollToTop) {
        lazyListState.scrollToItem(0)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            CategoryListTopNavigation(
                title = uiState.title,
                date = uiState.date,
                person = uiState.person,
                isChecked = uiState.isCheckedReserved,
                membershipFilterChecked = uiState.membershipFilterChecked,
                isSortBullet = uiState.isChangeSorted,
                isFilterBullet = uiState.isSelectedFilter,
                isCollapsed = isCollapsed,
                membershipGrade = uiState.membershipGrade,
                onClickReservationActive = onItemClick.onClickReservationActive,
                onClickMembershipActive = onItemClick.onClickMembershipActive,
                onClickFilter = onItemClick.onClickFilter,
                onClickSort = onItemClick.onClickSort,
                onBack = onItemClick.onBack,
                onClickTitle = onItemClick.onClickTitle,
                onClickDatePerson = onItemClick.onClickDatePerson,
            )

            // The lookup searches only items already loaded in the paging snapshot, returning null
            // for a key that is not among them.
            Appear(lazyListState, item = { _, key ->
                sellerCardsUiDataList.itemSnapshotList.items.find { it.key == key }?.appear
            })

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollInteropConnection),
                state = lazyListState,
            ) {
                // peek reads items without signalling access to paging, so computing keys and
                // content types does not trigger page loads; a placeholder (null) falls back to
                // its index as key. The content type is the item's toString, so a placeholder gets
                // "null". The row body reads the item by index, which does count as access and can
                // trigger the next page load.
                items(
                    count = sellerCardsUiDataList.itemCount,
                    key = {
                        sellerCardsUiDataList.peek(it)?.key
                            ?: it
                    },
                    contentType = {
                        sellerCardsUiDataList.peek(it).toString()
                    },
                ) { index ->
                    CategorySearchResultUiDataConverter(
                        data = sellerCardsUiDataList[index],
                        onClick = onItemClick,
                        isScrollInProgress = lazyListState.isScrollInProgress
                    )
                }
            }
        }


        // Drawn after the Column inside the Box, so it sits over the list area; nothing appears
        // when uiState.empty is null.
        if (sellerCardsUiDataList.itemCount == 0){
            uiState.empty?.let {
                ListEmpty(
                    uiData = it,
                )
            }

        }

        // Vertical offset of the map button; springs into place after a page refresh
        val offsetHeight = remember {
            // Used directly as a pixel offset, so the button starts 24 px below its resting spot.
            Animatable(24f)
        }
        // Restarts whenever isRefreshPage changes, cancelling any pending delay or running
        // animation. For example, a change to false snaps straight to the target, while a change
        // to true waits 700 ms and then springs.
        LaunchedEffect(key1 = isRefreshPage) {
            if(isRefreshPage.not()){
                offsetHeight.snapTo(-24.toDp().toFloat())
                return@LaunchedEffect
            }
            delay(700)
            // Medium-bouncy damping with low stiffness makes the button overshoot slightly before
            // settling on the target.
            offsetHeight.animateTo(
                -24.toDp().toFloat(),
                spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessLow
                )
            )
        }

        if (sellerCardsUiDataList.itemCount != 0){
            // The offset is read inside the offset lambda, so each animation frame only re-places
            // the button instead of recomposing it; a null onClickMap makes the tap do nothing.
            FloatingActionButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset { IntOffset(0, offsetHeight.value.roundToInt()) },
                icon = YDS.drawable.icn_yds_map,
                text = stringResource(id = R.string.map_show2),
                color = FloatingActionButtonTypeColor.Dark,
                onClick = { onItemClick.onClickMap?.invoke() }
            )
        }
    }
}

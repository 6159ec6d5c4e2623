package kr.solvavik.abouthere.search.presentation.result.building

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.ui_compose.preview.GCPreviews
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.ListEmpty

@Composable
fun SearchBuildingListComposeScreen(
    modifier: Modifier = Modifier,
    uiState: SearchBuildingListComposeContract.UiState,
    sellerCardsUiDataList: LazyPagingItems<SearchSellerCardUiData>,
    userScrollEnabled: Boolean,
    lazyListState: LazyListState = rememberLazyListState(),
    onClick: (SearchBuildingListComposeContract.OnClick) -> Unit,
) {
    // Built once and kept in remembered state; onClick runs only on that first composition to fill
    // in the callbacks, so a new onClick passed later is not applied.
    val onItemClick by remember {
        mutableStateOf(SearchBuildingListComposeContract.OnClick().apply { onClick(this) })
    }
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

    // Each change of scrollToTop jumps the list to the first item without animation; the jump also
    // runs once on first composition.
    LaunchedEffect(uiState.scrollToTop) {
        lazyListState.scrollToItem(0)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        // Appear matches visible items by key against only the pages loaded so far, so an item not
        // yet loaded gives null.
        Appear(
            lazyListState = lazyListState,
            targetProvider = { index, key ->
                sellerCardsUiDataList.itemSnapshotList.items.find { it.key==key }?.appear
            },
        )
        if(uiState.isShowListEmpty()) {
            Column {
                ListEmpty(
                    uiData = uiState.listEmpty
                )
                // Fixed bottom space lifts the empty view above the centre of the Box.
                Spacer(modifier = Modifier.height(146.dp))
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollInteropConnection),
                state = lazyListState,
                userScrollEnabled = userScrollEnabled,
            ) {
                items(
                    count = sellerCardsUiDataList.itemCount,
                    key = { index ->
                        sellerCardsUiDataList.peek(index)?.key
                            ?: System.currentTimeMillis().toString()
                    },
                    contentType = sellerCardsUiDataList.itemContentType{ uiData: SearchSellerCardUiData ->
                        when(uiData) {
                            is SearchSellerCardUiData.Place.YDS -> "PlaceYDS"
                            is SearchSellerCardUiData.ListEmpty -> "ListEmpty"
                            is SearchSellerCardUiData.TypingMistakeModule -> "TypingMistakeModule"
                            is SearchSellerCardUiData.Group -> "Group"
                            is SearchSellerCardUiData.AutoCompleteRecommendGroup -> "AutoCompleteRecommendGroup"
                            is SearchSellerCardUiData.Banner -> "Banner"
                            is SearchSellerCardUiData.Banners -> "Banners"
                            is SearchSellerCardUiData.CarouselModule -> "CarouselModule"
                            is SearchSellerCardUiData.Footer -> "Footer"
                            is SearchSellerCardUiData.EmptyRecommendGroup -> "EmptyRecommendGroup"
                            is SearchSellerCardUiData.RecommendationCarouselModule -> "RecommendationCarouselModule"
                        }
                    }
                ) { index ->
                    Box(
                        modifier = Modifier.pointerInteropFilter { motionEvent ->
                            val uiData = sellerCardsUiDataList.peek(index)
                            val isCarousel =
                                uiData is SearchSellerCardUiData.CarouselModule || uiData is SearchSellerCardUiData.RecommendationCarouselModule
                            // Only an ACTION_DOWN outside a carousel enables ViewPager2 paging;
                            // any other event, or a touch on a carousel card, disables it so the
                            // horizontal carousel keeps the swipe.
                            onItemClick.viewPager2ScrollEnabled(motionEvent.action == MotionEvent.ACTION_DOWN && isCarousel.not())
                            // Returning false leaves the event unconsumed, so the card and the
                            // list still receive it.
                            false
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Indexing with get (not peek) lets Paging see this access and load more
                        // pages as the list nears its end; peek is used for keys and touch checks
                        // so those paths never start a load.
                        SearchSellerCardUiDataConverter(uiData = sellerCardsUiDataList[index], onClick = onItemClick)
                    }
                }
            }
        }
    }
}

@GCPreviews
@Composable
fun SearchBuildingListComposeScreenPreview() {
    GCTheme {
    }
}

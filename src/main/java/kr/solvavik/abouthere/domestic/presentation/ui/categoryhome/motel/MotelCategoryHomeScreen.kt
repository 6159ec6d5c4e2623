/*
 * Renders the motel category home as a top navigation bar over a lazily scrolled list, where each
 * entry of uiState.categoryHomeUiDataList is drawn by the component matching its subtype and any
 * other subtype draws nothing. Click handlers are built once from the onClick builder lambda into
 * a MotelCategoryHomeContract.OnClick and handed down to the components. One LazyListState drives
 * the outer list, the top bar shadow and the Appear tracking. Two more states, created outside the
 * list items, hold the recommend tab row and the recommend card list; the card list is steered
 * through a list control state when its data is composed.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.ui_compose.custom.top.CategoryHomeTopNavigation
import kr.solvavik.abouthere.common.ui_compose.state.rememberListControlState
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.domestic.presentation.R
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeBannerArea
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeRecommendPlace
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeRecommendPlaceTitle
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeSearchBar
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeSectionHeader
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.CategoryHomeShortcut
import kr.solvavik.abouthere.domestic.presentation.ui.components.region.RegionList

/**
 * All displayed content comes from uiState and recentSearch; state created here holds only scroll
 * positions, a coroutine scope and the handler object.
 */
@Composable
fun MotelCategoryHomeScreen(
    uiState: MotelCategoryHomeContract.UiState,
    recentSearch: ImmutableList<DomesticCategoryRecentUiData> = persistentListOf(),
    onClick: MotelCategoryHomeContract.OnClick.() -> Unit = {}
) {
    // remember has no keys, so the OnClick is built from the first onClick lambda only; a later
    // recomposition that passes a different lambda keeps the old handlers. The state is never
    // reassigned, so it behaves as a constant.
    val onItemClick by remember { mutableStateOf(MotelCategoryHomeContract.OnClick().apply(onClick)) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This scope follows the composition and is cancelled when the screen leaves it; it is
        // passed to the list control state below.
        val scope = rememberCoroutineScope()

        val lazyListState = rememberLazyListState()
        // Both states live outside the LazyColumn items, so positions held in them survive the
        // recommend item scrolling out of composition and back.
        val tabLazyListState = rememberLazyListState()

        // 추천 리스트 컨트롤용
        val recommendPlaceLazyListState = rememberLazyListState()
        val recommendPlaceListControlState = rememberListControlState<CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData>(
            listState = recommendPlaceLazyListState,
            coroutineScope = scope
        )

        // 최상단 여부 체크
        val isScrolledToTopState = remember(lazyListState) {
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // scroll offset change; index 0 with offset 0 gives true, while index 0 with offset 12
            // gives false.
            derivedStateOf {
                (lazyListState.firstVisibleItemIndex == 0) && (lazyListState.firstVisibleItemScrollOffset == 0)
            }
        }

        // The shadow appears as soon as the list leaves its exact top position. Map and back taps
        // call nullable handlers with ?., so unset ones do nothing.
        CategoryHomeTopNavigation(
            title = uiState.title,
            isShowShadow = !isScrolledToTopState.value,
            rightButtonText = stringResource(R.string.setting_map),
            onClickTextButton = { onItemClick.settingMap?.invoke() },
            onClose = { onItemClick.backArrow?.invoke() },
        )

        // Appear resolves each visible key by a linear search of the current list; an unknown key
        // or an item without appear data yields null.
        Appear(
            lazyListState = lazyListState,
            item = { _, key ->
                uiState.categoryHomeUiDataList.firstOrNull { item -> item.key == key }?.appear
            },
        )

        // The 40dp bottom padding lets the last entry scroll clear of the screen edge.
        LazyColumn(
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 40.dp)
        ) {
            // Items are keyed by item.key, which LazyColumn requires to be unique within the list;
            // the Appear lookup above matches on the same key.
            items(
                items = uiState.categoryHomeUiDataList,
                key = { item -> item.key }
            ) { item ->
                when (item) {
                    is CategoryHomeExhibitUiData.BannerAreaUiData -> {
                        // The banner handler is nullable and called with ?., so a tap does nothing
                        // when it is unset.
                        CategoryHomeBannerArea(
                            list = item.banners,
                            imageRatio = item.imageRatio,
                            hackle = uiState.hackle,
                            onClickBannerItem = { itemClick -> onItemClick.banner?.invoke(itemClick) },
                        )
                    }
                    is CategoryHomeExhibitUiData.RecommendPlaceTitleUiData -> {
                        CategoryHomeRecommendPlaceTitle(
                            locationText = item.locationText,
                            title = item.title,
                            hackle = uiState.hackle,
                            onClickLocation = onItemClick.changeLocation
                        )
                    }
                    is CategoryHomeExhibitUiData.RecommendPlaceUiData -> {
                        // This runs during composition each time the recommend item composes,
                        // passing index 0 and the current card list; a null list skips the call.
                        item.sellerCardList?.let { sellerCardList ->
                            recommendPlaceListControlState.scrollToItemIsDifferentInstance(0, sellerCardList)
                        }
                        // The tab and recommend list states come from the outer scope, so this
                        // component reads and scrolls shared positions instead of creating its
                        // own.
                        CategoryHomeRecommendPlace(
                            uiData = item,
                            tabLazyListState = tabLazyListState,
                            recommendListState = recommendPlaceLazyListState,
                            hackle = uiState.hackle,
                            onClickTabItem = onItemClick.tabItem,
                            onClickRecommendPlaceItem = onItemClick.recommendPlaceItem,
                        )
                    }
                    is CategoryHomeExhibitUiData.SectionHeaderUiData -> {
                        CategoryHomeSectionHeader(
                            title = item.title,
                            hackle = uiState.hackle,
                            onClickSubway = onItemClick.subway
                        )
                    }
                    is CategoryHomeExhibitUiData.ShortcutUiData -> {
                        CategoryHomeShortcut(
                            aroundMe = item.aroundMe,
                            recentSearchList = recentSearch,
                            hackle = uiState.hackle,
                            onClickAroundMe = onItemClick.aroundMe,
                            onClickRecentSearch = onItemClick.recentSearch,
                            onClickRecentSearchRemove = onItemClick.recentSearchRemove
                        )
                    }
                    is CategoryHomeExhibitUiData.RegionListUiData -> {
                        RegionList(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            regionUiData = item.uiData,
                            onClickParentRegion = onItemClick.regionParent,
                            onClickChildRegion = onItemClick.regionChild,
                        )

                        // Only hackle values "C", "D" and "B" add a 24dp gap after the region
                        // list; any other value, such as "A", adds none.
                        when(uiState.hackle) {
                            "C" -> Spacer(Modifier.height(24.dp))
                            "D" -> Spacer(Modifier.height(24.dp))
                            "B" -> Spacer(Modifier.height(24.dp))
                            else -> Unit
                        }
                    }
                    is CategoryHomeExhibitUiData.SearchBarUiData -> {
                        // The whole bar acts as one tap target, wired to the searchBar handler.
                        CategoryHomeSearchBar(
                            title = item.title,
                            onClick = onItemClick.searchBar,
                        )
                    }
                    else -> { }
                }
            }
        }
    }
}

/**
 * The preview wraps empty content in GCTheme, so it renders no part of this screen.
 */
@Preview
@Composable
fun MotelCategoryHomeScreenPreview() {
    GCTheme {
    }
}

/*
 * Renders a recommended-place section: a horizontal tab row above a fixed-height card area.
 * Depending on state, the card area shows a spinner, an error message, an empty message, or a
 * horizontally scrolling row of seller cards. The entry composable picks one of two layouts from
 * the hackle string. Both layouts share the same tab row and the same loading, null, empty and
 * list decision, and differ only in top gap, background and bottom spacer. Scroll positions live
 * in caller-supplied LazyListStates, and Appear shares the card row's state, so appearance
 * reporting follows what the row actually shows.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.custom.lottie.LottieView
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.presentation.R
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategoryHomeExhibitUiData
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard.CategoryHomeSellerCard

/**
 * Dispatches on an exact string match of hackle and forwards every other argument unchanged, so
 * both layouts receive the same states and callbacks.
 */
@Composable
fun CategoryHomeRecommendPlace(
    uiData: CategoryHomeExhibitUiData.RecommendPlaceUiData,
    tabLazyListState: LazyListState = rememberLazyListState(),
    recommendListState: LazyListState = rememberLazyListState(),
    hackle: String? = null,
    onClickTabItem: ((CategoryHomeRecommendPlaceTabUiData, Int) -> Unit)? = null,
    onClickRecommendPlaceItem: ((CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData, Int) -> Unit)? = null,
) {
    // Only the exact value "A" selects Type1; null and every other string, including lower-case
    // "a", fall through to Type2.
    if(hackle == "A") {
        CategoryHomeRecommendPlaceType1(
            uiData = uiData,
            tabLazyListState = tabLazyListState,
            recommendListState = recommendListState,
            onClickTabItem = onClickTabItem,
            onClickRecommendPlaceItem = onClickRecommendPlaceItem,
        )
    } else {
        // Sets the bottom spacer height in dp: "B" gives 24, "C" and "D" give 8, and anything
        // else, null included, gives 0. For example, hackle = "C" yields Type2 with an 8.dp band
        // below the cards.
        val bottomSpace = when (hackle) {
            "B" -> 24
            "C" -> 8
            "D" -> 8
            else -> 0
        }
        CategoryHomeRecommendPlaceType2(
            uiData = uiData,
            tabLazyListState = tabLazyListState,
            recommendListState = recommendListState,
            bottomSpaceDp = bottomSpace.dp,
            onClickTabItem = onClickTabItem,
            onClickRecommendPlaceItem = onClickRecommendPlaceItem,
        )
    }
}


/**
 * Layout with no background of its own. From top to bottom it stacks a 16dp gap, the 32dp tab row,
 * a 16dp gap, the 231dp card box and an 8dp gap, so the section is always 303dp tall whatever
 * state the cards are in.
 */
@Composable
fun CategoryHomeRecommendPlaceType1(
    uiData: CategoryHomeExhibitUiData.RecommendPlaceUiData,
    tabLazyListState: LazyListState = rememberLazyListState(),
    recommendListState: LazyListState = rememberLazyListState(),
    onClickTabItem: ((CategoryHomeRecommendPlaceTabUiData, Int) -> Unit)? = null,
    onClickRecommendPlaceItem: ((CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData, Int) -> Unit)? = null,
) {
    Column {
        Spacer(modifier = Modifier.height(16.dp))

        CategoryHomeRecommendPlaceTab(
            tabLazyListState = tabLazyListState,
            tabItems = uiData.tabList,
            viewTabId = uiData.viewTabId,
            onClickTabItem = onClickTabItem,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 카드 영역
        Box(modifier = Modifier
            .height(231.dp)
            .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // isLoading is checked first, so the spinner shows even when a sellerCardList is
            // already present. The 64dp spinner is centered in the fixed 231dp box, so the section
            // height never changes between states.
            if(uiData.isLoading) {
                LottieView(
                    modifier = Modifier
                        .size(64.dp)
                        .align(Alignment.Center),
                    fileName = "spinner.json",
                    loop = true
                )
            } else {
                // A null list shows the error string and an empty list shows the empty string, so
                // whoever builds uiData must keep these two cases distinct rather than turning one
                // into the other.
                if (uiData.sellerCardList == null) {
                    RecommendPlaceError()
                } else {
                    if (uiData.sellerCardList.isEmpty()) {
                        RecommendPlaceEmpty()
                    } else {
                        // Appear observes recommendListState. Its item lambda maps a visible
                        // item's key back to that card's appear data by linear search, and
                        // onAppearPosition sends one card's gtmEvent through callAppear.
                        // onAllAppearPositions hands the gtmEvents for a batch of positions to
                        // setInnerOnAppearList. getOrNull and mapNotNull drop out-of-range indices
                        // and cards lacking appear or gtmEvent, so positions [0, 1, 5] on a
                        // three-card list yield at most two events.
                        Appear(
                            lazyListState = recommendListState,
                            0,
                            item = { _: Int, key: Any ->
                                uiData.sellerCardList
                                    .firstOrNull { it.key == key }
                                    ?.appear
                            },
                            onAppearPosition = { index ->
                                uiData.sellerCardList
                                    .getOrNull(index)
                                    ?.appear
                                    ?.gtmEvent
                                    ?.let { uiData.appear.callAppear(tagCode = it) }
                            },
                            onAllAppearPositions = { positions ->
                                uiData.appear.setInnerOnAppearList(positions.mapNotNull { index ->
                                    uiData.sellerCardList.getOrNull(index)?.appear?.gtmEvent
                                })
                            }
                        )

                        // Must use the same recommendListState passed to Appear above; otherwise
                        // Appear would track a list that is not on screen. Cards get 20dp side
                        // padding and 12dp spacing.
                        LazyRow(
                            state = recommendListState,
                            contentPadding = PaddingValues(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Items are keyed by cardUiData.key, and Appear's item lookup finds cards by
                            // that same key, so keys must be unique within sellerCardList or the
                            // wrong card's appear data is found.
                            itemsIndexed(
                                uiData.sellerCardList,
                                { _, cardUiData -> cardUiData.key }
                            ) { itemIndex, cardUiData ->
                                CategoryHomeSellerCard(
                                    uiData = cardUiData.uiData,
                                    onClick = {
                                        onClickRecommendPlaceItem?.invoke(cardUiData, itemIndex)
                                    }
                                )
                            }
                        }
                    }
                }

            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}


/**
 * Same card-area logic as Type1, drawn on backgroundTertiary with an 18dp top gap and a bottom
 * band of height bottomSpaceDp. With 24dp the section is 18 + 32 + 16 + 231 + 24 = 321dp tall;
 * with 0dp the spacer is still composed but takes no height.
 */
@Composable
fun CategoryHomeRecommendPlaceType2(
    uiData: CategoryHomeExhibitUiData.RecommendPlaceUiData,
    tabLazyListState: LazyListState = rememberLazyListState(),
    recommendListState: LazyListState = rememberLazyListState(),
    bottomSpaceDp: Dp,
    onClickTabItem: ((CategoryHomeRecommendPlaceTabUiData, Int) -> Unit)? = null,
    onClickRecommendPlaceItem: ((CategoryHomeExhibitUiData.RecommendPlaceUiData.RecommendPlaceSellerCardUiData, Int) -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .background(backgroundTertiary)
    ) {
        Spacer(modifier = Modifier.height(18.dp))

        CategoryHomeRecommendPlaceTab(
            tabLazyListState = tabLazyListState,
            tabItems = uiData.tabList,
            viewTabId = uiData.viewTabId,
            onClickTabItem = onClickTabItem,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 카드 영역
        Box(modifier = Modifier
            .height(231.dp)
            .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            if(uiData.isLoading) {
                LottieView(
                    modifier = Modifier
                        .size(64.dp)
                        .align(Alignment.Center),
                    fileName = "spinner.json",
                    loop = true
                )
            } else {
                // These loading, null and empty branches mirror Type1 line for line, so a change
                // to how one layout treats these states needs the same change in the other.
                if (uiData.sellerCardList == null) {
                    RecommendPlaceError()
                } else {
                    if (uiData.sellerCardList.isEmpty()) {
                        RecommendPlaceEmpty()
                    } else {
                        Appear(
                            lazyListState = recommendListState,
                            item = { _: Int, key: Any ->
                                uiData.sellerCardList
                                    .firstOrNull { it.key == key }
                                    ?.appear
                            },
                            onAppearPosition = { index ->
                                uiData.sellerCardList
                                    .getOrNull(index)
                                    ?.appear
                                    ?.gtmEvent
                                    ?.let { uiData.appear.callAppear(tagCode = it) }
                            },
                            onAllAppearPositions = { positions ->
                                uiData.appear.setInnerOnAppearList(positions.mapNotNull { index ->
                                    uiData.sellerCardList.getOrNull(index)?.appear?.gtmEvent
                                })
                            }
                        )

                        LazyRow(
                            state = recommendListState,
                            contentPadding = PaddingValues(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Keyed by cardUiData.key exactly as in Type1, so the key uniqueness
                            // required there applies here too, since Appear resolves cards by the
                            // same key.
                            itemsIndexed(
                                uiData.sellerCardList,
                                { _, cardUiData -> cardUiData.key }
                            ) { itemIndex, cardUiData ->
                                CategoryHomeSellerCard(
                                    uiData = cardUiData.uiData,
                                    onClick = {
                                        onClickRecommendPlaceItem?.invoke(cardUiData, itemIndex)
                                    }
                                )
                            }
                        }
                    }
                }

            }
        }

        // The band spans the full width and paints backgroundPrimary over the Column's tertiary
        // background, so the bottom bottomSpaceDp of the section shows a different colour from the
        // rest.
        Spacer(
            modifier = Modifier
                .height(bottomSpaceDp)
                .fillMaxWidth()
                .background(
                    backgroundPrimary
                )
        )
    }
}

/**
 * recommend place tab row
 */
@Composable
private fun CategoryHomeRecommendPlaceTab(
    tabLazyListState: LazyListState = rememberLazyListState(),
    tabItems: ImmutableList<CategoryHomeRecommendPlaceTabUiData>,
    viewTabId: String = "",
    onClickTabItem: ((CategoryHomeRecommendPlaceTabUiData, Int) -> Unit)? = null,
) {
    // The row is fixed at 32dp tall. Each item receives the whole tab list plus its own index
    // rather than the tab itself, and the same viewTabId is passed to every item unchanged.
    LazyRow(
        modifier = Modifier.height(32.dp),
        state = tabLazyListState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // contentType comes from the tab's first position via indexOf; a tab at position 2 gets
        // "recommend_tab_2". A tab equal to an earlier one takes the earlier one's type, and each
        // lookup is linear in the number of tabs. No key is given, so items are identified by
        // position.
        itemsIndexed(
            tabItems,
            contentType = { _, tabUiData ->
                "recommend_tab_${tabItems.indexOf(tabUiData)}"
            }
        ) { itemIndex, _ ->
            CategoryHomeRecommendPlaceTabItem(
                index = itemIndex,
                items = tabItems,
                viewTabId = viewTabId,
                onClickTabItem = onClickTabItem
            )
        }
    }
}



/**
 * Renders Type1 with fakeCategoryHomeRecommendPlaceUiData, default scroll states and no callbacks,
 * so clicking a card does nothing.
 */
@Composable
private fun CategoryHomeRecommendPlaceType1Preview() {
    Column {
        CategoryHomeRecommendPlaceType1(
            uiData = fakeCategoryHomeRecommendPlaceUiData,
        )
    }
}

/**
 * Builds seven tabs with ids "0" to "6", more than fit across the screen, so the tab row has to
 * scroll. viewTabId "0" matches the first tab's id.
 */
@Composable
private fun CategoryHomeRecommendPlaceType2EmptyPreview() {
    Column {
        val tabItems = persistentListOf(
            CategoryHomeRecommendPlaceTabUiData(title = "무제한 쿠폰", tabId = "0"),
            CategoryHomeRecommendPlaceTabUiData(title = "트윈베드", tabId = "1"),
            CategoryHomeRecommendPlaceTabUiData(title = "스타일러", tabId = "2"),
            CategoryHomeRecommendPlaceTabUiData(title = "커플 PC", tabId = "3"),
            CategoryHomeRecommendPlaceTabUiData(title = "테스트1", tabId = "4"),
            CategoryHomeRecommendPlaceTabUiData(title = "테스트2", tabId = "5"),
            CategoryHomeRecommendPlaceTabUiData(title = "테스트3", tabId = "6"),
        )

        // Passing a null sellerCardList together with isLoading = false previews what this
        // section renders for a null result.
        CategoryHomeRecommendPlaceType2(
            uiData = CategoryHomeExhibitUiData.RecommendPlaceUiData(
                key = AnyValue("0"),
                isLoading = false,
                viewTabId = "0",
                tabList = tabItems,
                sellerCardList = null,
            ),
            bottomSpaceDp = 24.dp,
        )
    }
}

/**
 * Renders Type2 with the shared fake data and a 24dp bottom band, the same height the entry
 * composable uses for hackle "B".
 */
@Composable
private fun CategoryHomeRecommendPlaceType2Preview() {
    Column {
        CategoryHomeRecommendPlaceType2(
            uiData = fakeCategoryHomeRecommendPlaceUiData,
            bottomSpaceDp = 24.dp,
        )
    }
}

/**
 * The BoxScope receiver is what lets the message use align(Alignment.Center) inside the 231dp card
 * box, so it can only be called from within a Box.
 */
@Composable
private fun BoxScope.RecommendPlaceEmpty() {
    EmptyState(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center),
        title = stringResource(R.string.category_home_recommend_place_empty),
    )
}

/**
 * Identical layout to RecommendPlaceEmpty; only the string resource differs, so the two messages
 * occupy the same position in the card box.
 */
@Composable
private fun BoxScope.RecommendPlaceError() {
    EmptyState(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center),
        title = stringResource(R.string.category_home_recommend_place_error),
    )
}

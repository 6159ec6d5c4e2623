/*
 * Renders a search-result carousel module as a header bar, a horizontally scrolling row of cards,
 * a spacer and a divider, and builds sample card data. Carousel draws nothing when the module or
 * its item list is null. Otherwise one LazyListState is shared by the row and the Appear tracker,
 * so the indices Appear reports line up with positions in carouselItems. A flag on the module can
 * ask for the row to jump back to its first item, and the effect clears that flag after scrolling.
 * getCarouselFakeUiData returns fixed card data in which only the key varies.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselGroupBar
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselItem
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselPriceUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselUiData

@Composable
fun Carousel(
    uiData: SearchSellerCardUiData.CarouselModule? = null,
    onClick: SearchBuildingListComposeContract.OnClick,
) {
    // A null module or a null list returns before any UI is emitted, so neither the group bar nor
    // the divider appears.
    val carouselItems = uiData?.carouselItems ?: return
    val phoneScreenSizeDp = LocalConfiguration.current.screenWidthDp
    // On a screen wider than 480dp, such as 600dp, the column is 60% wide (360dp) and centred in
    // the Box. At 480dp or narrower it takes the full width.
    val fraction = if (phoneScreenSizeDp > 480) 0.6f else 1f
    val groupTitleKeyword = uiData.groupTitleKeyword
    val grouTitle = uiData.groupTitle
    val listState = rememberLazyListState()

    val isScrollToFirstItem = uiData.isScrollToFirstItem
    // The effect is keyed on the flag holder. When it runs and finds the flag set, it jumps to
    // index 0 and then resets the flag, so later runs do not scroll again.
    LaunchedEffect(isScrollToFirstItem) {
        if (uiData.isScrollToFirstItem.value) {
            listState.scrollToItem(0)
            uiData.isScrollToFirstItem.value = false
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = fraction)
                .align(Alignment.Center)
                .padding(top = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CarouselGroupBar(modifier = Modifier.background(backgroundPrimary), title = grouTitle, keyword = groupTitleKeyword)

            //appear
            Appear(
                lazyListState = listState,
                item = { _, item ->
                    uiData.carouselItems.find { it.key == item }?.appear
                },
                onAppearPosition = { index ->
                    uiData.carouselItems.getOrNull(index)?.appear?.gtmEvent?.also {
                        // Sends the appear event for one newly visible index. Indices past the end
                        // of the list, and items without a gtmEvent, are skipped.
                        uiData.appear.callAppear(it)
                    }
                },
                onAllAppearPositions = { visibleItems ->
                    uiData.appear.setInnerOnAppearList(visibleItems.mapNotNull {
                        // Maps every currently visible index to its event, dropping indices that
                        // are out of range and items that lack an event.
                        uiData.carouselItems.getOrNull(it)?.appear?.gtmEvent
                    })
                }
            )

            // The row uses listState, the same state Appear watches. It is aligned to the column's
            // start rather than centred like the bar.
            LazyRow(
                modifier = Modifier
                    .background(backgroundPrimary)
                    .align(Alignment.Start),
                state = listState,
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(
                    count = carouselItems.size,
                    key = { index -> carouselItems[index].key }
                ) {
                    // Every card receives the same carousel click handler from the contract.
                    CarouselItem(
                        modifier = Modifier.background(backgroundPrimary),
                        uiData = carouselItems[it],
                        onClick = onClick.carousel
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            Divider(
                thickness = 1.dp,
                color = borderPrimary
            )
        }
    }
}

@Preview
@Composable
private fun CarouselPreview() {
    // The theme wrapper is empty, so the preview shows no carousel content.
    GCTheme {
    }
}

fun getCarouselFakeUiData(
    key: String,
): CarouselUiData {
    // The key is wrapped in AnyValue. Only the rent price sets checkInOut, and the title is left
    // empty.
    return CarouselUiData(
        key = AnyValue(key),
        title = "",
        isShowRate = true,
        rate = "9.4",
        location = "예시시 예시동",
        rentPriceUiData = CarouselPriceUiData(
            isShowOriginPrice = true,
            isShowSoldOut = false,
            originPrice = "450,000",
            price = "443,000",
            soldOut = "다른 날짜 확인",
            title = "대실",
            checkInOut = "4시간"
        ),
        stayPriceUiData = CarouselPriceUiData(
            isShowOriginPrice = true,
            isShowSoldOut = false,
            originPrice = "170,000",
            price = "72,000",
            soldOut = "다른 날짜 확인",
            title = "숙박"
        )
    )
}

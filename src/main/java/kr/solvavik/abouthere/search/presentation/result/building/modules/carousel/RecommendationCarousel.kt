/*
 * Renders a recommendation module in the search results: a group title bar, a horizontally
 * scrolling row of carousel items, a spacer and a divider, all inside a box of fixed height. The
 * module's expand-and-fade entrance runs at most once per module. Visibility starts from the
 * module's isAnimated value. When that value is false, one effect reports the start and shows the
 * module, and a second effect reports the finish after the transition settles. Setting isAnimated
 * to true then makes later compositions start visible with no animation. Item appearance is
 * tracked by passing row indices through the shared list state and turning each index into that
 * item's gtmEvent for the module's appear object.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundTertiary
import kr.solvavik.abouthere.common.yds.foundation.borderPrimary
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselGroupBar
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselItem
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselPriceUiData
import kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components.CarouselUiData

@Composable
fun RecommendationCarousel(
    uiData: SearchSellerCardUiData.RecommendationCarouselModule,
    onClick: SearchBuildingListComposeContract.OnClick,
) {
    // A null item list makes the composable emit nothing at all, while an empty list still draws
    // the title bar, spacer and divider.
    val carouselItems = uiData.carouselItems ?: return

    val deviceWidth = LocalConfiguration.current.screenWidthDp
    // Only screens wider than 480dp get a narrower column. For example, a 600dp screen gives a
    // 360dp column, and exactly 480dp keeps full width.
    val multipleFraction = if (deviceWidth > 480) 0.6f else 1f

    val listState = rememberLazyListState()

    val initPlayAnimation = uiData.isAnimated

    // The remember has no key, so the initial visibility is read only on first composition. A
    // module already marked animated starts fully visible, and AnimatedVisibility plays no enter
    // transition for it.
    val visibleState = remember {
        MutableTransitionState(initPlayAnimation.value)
    }

    // Starts the expand animation the first time the module is shown
    LaunchedEffect(key1 = initPlayAnimation.value) {
        if (!initPlayAnimation.value) {
            // The start callback is made before the target changes, so it is reported before the
            // transition begins.
            onClick.onStartRecommendationCarouselAnimation()
            visibleState.targetState = true
        }
    }

    // Marks the module as animated once the expand animation has settled
    LaunchedEffect(key1 = visibleState.currentState) {
        // The key changes when currentState flips to true at the end of the enter transition.
        // isIdle confirms that nothing is still running, and the isAnimated guard keeps the finish
        // callback from firing twice.
        if (!initPlayAnimation.value && visibleState.currentState && visibleState.isIdle) {
            onClick.onFinishRecommendationCarouselAnimation(uiData)

            // Because the first effect is keyed on this value, this write relaunches that effect.
            // Its guard then skips it, so the start callback is not repeated.
            initPlayAnimation.value = true
        }
    }

    AnimatedVisibility(
        visibleState = visibleState,
        enter = expandVertically(animationSpec = tween(350), expandFrom = Alignment.Top) + fadeIn(
            animationSpec = tween(
                200
            )
        ),
    ) {
        // align(Center) on the column overrides the TopStart content alignment, so a narrowed
        // column sits centred in the box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(uiData.height.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .background(backgroundTertiary)
                    .fillMaxWidth(multipleFraction)
                    .align(Alignment.Center)
                    .padding(top = 8.dp)
            ) {
                CarouselGroupBar(
                    modifier = Modifier.background(backgroundTertiary),
                    title = uiData.groupTitle,
                    isShowAD = uiData.isShowAD
                )

                // Items are matched by key to find their appear data. Index lookups use getOrNull,
                // so a position past the current list is dropped instead of throwing.
                Appear(
                    lazyListState = listState,
                    item = { _, key -> carouselItems.find { it.key == key }?.appear },
                    onAllAppearPositions = {
                        uiData.appear.setInnerOnAppearList(it.mapNotNull { index ->
                            carouselItems.getOrNull(index)?.appear?.gtmEvent
                        })
                    },
                    onAppearPosition = { index ->
                        carouselItems.getOrNull(index)?.appear?.gtmEvent?.let {
                            uiData.appear.callAppear(it)
                        }
                    }
                )

                // This row uses the same listState given to Appear, so the positions Appear
                // reports are this row's item indices.
                LazyRow(
                    modifier = Modifier
                        .background(backgroundTertiary)
                        .align(Alignment.Start),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each item's key keeps its identity when the list changes. Duplicate keys
                    // would make the lazy row fail at runtime.
                    items(
                        count = carouselItems.size,
                        key = { carouselItems[it].key }
                    ) {
                        CarouselItem(
                            modifier = Modifier.background(backgroundTertiary),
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
}

/**
 * The preview shows the module with two fake items. isAnimated is not set here, so it keeps the
 * model's default.
 */
@Preview
@Composable
private fun RecommendationCarouselPreview() {
    GCTheme {
        RecommendationCarousel(
            uiData = SearchSellerCardUiData.RecommendationCarouselModule(
                key = AnyValue(""),
                height = 291,
                groupTitle = "방금 본 숙소와 비슷해요",
                isShowAD = false,
                carouselItems = persistentListOf(
                    getRecommendationCarouselFakeUiData("hello"),
                    getRecommendationCarouselFakeUiData("hello2")
                ),
            ),
            onClick = SearchBuildingListComposeContract.OnClick()
        )
    }
}


/**
 * Builds a sample card under the given key, with a rating, a title, a location and both rent and
 * stay prices. The preview uses it to fill the carousel.
 */
fun getRecommendationCarouselFakeUiData(key: String) = CarouselUiData(
    key = AnyValue(key),
    isShowRate = true,
    rate = "9.4",
    title = "경주 샘플호텔 경주 샘플호텔",
    location = "경주시 강문동",
    rentPriceUiData = CarouselPriceUiData(
        true,
        false,
        originPrice = "450,000",
        price = "443,000",
        soldOut = "다른 날짜 확인",
        title = "대실",
        checkInOut = "4시간",
    ),
    stayPriceUiData = CarouselPriceUiData(
        true,
        false,
        originPrice = "170,000",
        price = "72,000",
        soldOut = "다른 날짜 확인",
        title = "숙박",
    ),
)

/*
 * Supplies a composable lambda that renders RecommendationCarousel with a
 * RecommendationCarouselModule. The module holds eleven fake items, a height of 291 and the ad
 * flag set on. It is built inside run so its isAnimated state can be set to true before the module
 * is handed over. The click handlers are a default OnClick.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

// Preview content: an already animated recommendation carousel with fake items 0..10
val ComposableSingletonsRecommendationCarouselKt: @Composable () -> Unit = {
    RecommendationCarousel(
        uiData =
        run {
            // The inclusive range 0..10 gives eleven item ids, "0" to "10", and each id becomes
            // one item through getRecommendationCarouselFakeUiData.
            val carouselModule =
                SearchSellerCardUiData.RecommendationCarouselModule(
                    key = AnyValue(""),
                    height = 291,
                    groupTitle = "방금 본 숙소와 비슷해요",
                    isShowAD = true,
                    carouselItems =
                        (0..10)
                            .map { it.toString() }
                            .map { getRecommendationCarouselFakeUiData(it) }
                            .toPersistentList(),
                )
            // The flag is written on the built module before run returns it, so
            // RecommendationCarousel already reads it as true.
            carouselModule
                .isAnimated
                .value = true
            carouselModule
        },
        onClick = SearchBuildingListComposeContract.OnClick(),
    )
}

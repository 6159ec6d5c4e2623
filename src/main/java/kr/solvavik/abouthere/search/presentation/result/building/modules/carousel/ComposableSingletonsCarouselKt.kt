package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

// Preview content: a carousel filled with fake items 0..10
val ComposableSingletonsCarouselKt: @Composable () -> Unit = {
    Carousel(
        uiData = SearchSellerCardUiData.CarouselModule(
            key = AnyValue(""),
            exposureIndex = 0,
            groupTitle = "이 숙소는 어떠세요?",
            groupTitleKeyword = "경주",
            carouselItems = (0..10)
                .map { it.toString() }
                .map { getCarouselFakeUiData(it) }
                .toPersistentList()
        ),
        onClick = SearchBuildingListComposeContract.OnClick()
    )
}

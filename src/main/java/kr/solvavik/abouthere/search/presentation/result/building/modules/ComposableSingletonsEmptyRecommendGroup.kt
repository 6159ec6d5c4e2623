package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

// Sample content showing the empty recommendation group
internal val emptyRecommendGroupPreviewContent: @Composable () -> Unit = {
EmptyRecommendGroup(
    SearchSellerCardUiData.EmptyRecommendGroup(
        AnyValue(""),
        title = " 근처 숙소예요",
        keyword = "샘플호텔샘플호텔샘플호텔샘플호텔"
    )
)
}

package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

// Sample content showing a group header with title and ad notice
internal val groupPreviewContent: @Composable () -> Unit = {
Group(
    SearchSellerCardUiData.Group(
        AnyValue(""),
        title = "샘플앱 추천순",
        detail = "추천 숙소 상품 광고입니다.",
        isDetail = true,
        isAdvertise = true
    ),
    SearchBuildingListComposeContract.OnClick()
)
}

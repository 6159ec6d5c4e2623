package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

// Sample content showing a banner card with default data
internal val bannerPreviewContent: @Composable () -> Unit = {
Banner(
    SearchSellerCardUiData.Banner(
        AnyValue("")
    ), SearchBuildingListComposeContract.OnClick()
)
}

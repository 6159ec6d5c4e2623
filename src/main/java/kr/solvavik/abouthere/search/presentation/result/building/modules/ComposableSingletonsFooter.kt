package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

// Sample content showing the list footer
internal val footerPreviewContent: @Composable () -> Unit = {
Footer(
    SearchSellerCardUiData.Footer(
        AnyValue(""), true
    )
)
}

package kr.solvavik.abouthere.domestic.presentation.ui.result.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCard
import kr.solvavik.abouthere.domestic.presentation.model.ui.CategorySearchResultUiData

@Composable
fun Place(
    uiData: CategorySearchResultUiData.PlaceYDS? = null,
    onClickCard: (CategorySearchResultUiData.PlaceYDS) -> Unit = {},
    onClickLike: (Boolean, CategorySearchResultUiData.PlaceYDS) -> Unit = { _, _ -> },
) {
    // Draws nothing unless both uiData and its ydsSellerCardUiData are present.
    uiData?.let { v ->
        v.ydsSellerCardUiData?.let { sellerCardUiData ->
            YDSSellerCard(
                data = sellerCardUiData,
                isLike = v.isZzim.value,
                onClickCard = remember(onClickCard, v) { { onClickCard(v) } },
                onClickLike = remember(onClickLike, v) { { like: Boolean -> onClickLike(like, v) } },
            )
        }
    }
}

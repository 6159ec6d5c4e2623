/*
 * Shows a place search result as a seller card, with the place passed to the card and like
 * callbacks.
 */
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
    // Nothing is drawn when uiData or its ydsSellerCardUiData is null. The click lambdas are
    // remembered using the callback and the place as keys, so they are rebuilt only when one of
    // those changes.
    uiData?.let { place ->
        place.ydsSellerCardUiData?.let { sellerCardUiData ->
            YDSSellerCard(
                data = sellerCardUiData,
                isLike = place.isZzim.value,
                onClickCard = remember(onClickCard, place) { { onClickCard(place) } },
                onClickLike = remember(onClickLike, place) { { like: Boolean -> onClickLike(like, place) } },
            )
        }
    }
}

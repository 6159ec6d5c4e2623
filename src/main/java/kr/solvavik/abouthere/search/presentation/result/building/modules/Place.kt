/*
 * Renders one place entry of the search building list as a seller card, chosen by the entry's
 * subtype; card and like taps go to the contract's click handler along with the entry.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.YDSSellerCard
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData
import kr.solvavik.abouthere.search.presentation.result.building.SearchBuildingListComposeContract

@Composable
internal fun Place(
    place: SearchSellerCardUiData.Place? = null,
    onClick: SearchBuildingListComposeContract.OnClick,
) {
    when (place) {
        is SearchSellerCardUiData.Place.OnlyZzim -> {

        }
        is SearchSellerCardUiData.Place.YDS -> {
            // Without seller card data the entry draws nothing; like taps forward the card's own
            // callback argument plus the entry.
            place.ydsSellerCardUiData?.let { ydsSellerCardUiData ->
                YDSSellerCard(
                    data = ydsSellerCardUiData,
                    isLike = place.isZzim.value,
                    onClickCard = { onClick.sellerCard(place) },
                    onClickLike = { onClick.zzim(it, place) }
                )
            }
        }
        null -> {}
    }
}

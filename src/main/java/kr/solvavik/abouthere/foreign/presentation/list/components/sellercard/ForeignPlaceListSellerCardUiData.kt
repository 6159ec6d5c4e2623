/*
 * Bundles one seller-card response item with its image, title and price display parts, each
 * nullable and null by default.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components.sellercard

import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

@Immutable
data class ForeignPlaceListSellerCardUiData(
    val data: ForeignSellerCardsResponse.Item? = null,
    val imageUiData: ForeignPlaceListSellerCardImageUiData? = null,
    val titleUiData: ForeignPlaceListSellerCardTitleUiData? = null,
    val priceUiData: ForeignPlaceListSellerCardPriceUiData? = null,
)

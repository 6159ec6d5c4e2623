/*
 * Groups the image, title and price data that one recommended product item is built from.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Immutable

@Immutable
data class RecommendProductUiData(
    val imageUiData: RecommendProductImageUiData,
    val titleUiData: RecommendProductTitleUiData,
    val priceUiData: RecommendProductPriceUiData,
) {
    /**
     * Declared in the body, so this callback is left out of equals, hashCode, toString and copy,
     * and a copied instance starts with the empty default again.
     */
    var onProductClick: (Int) -> Unit = {}
}

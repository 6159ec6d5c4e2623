/*
 * Holds price display data for a recommended product card, where the place type is either NonBH
 * with only a stay price or BH with an extra rent time and rent price.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.runtime.Immutable

@Immutable
data class RecommendProductPriceUiData(
    val placeType: PlaceType
) {
    /**
     * Each subclass overrides the open stayPrice, so callers can read it without checking the
     * subtype.
     */
    sealed class PlaceType(open val stayPrice: PriceInfo) {
        @Immutable
        data class PriceInfo(
            val price: String?,
            val originalPrice: String?,
            val soldOutText: String?,
        ) {
            /**
             * Sold out only when soldOutText has non-whitespace text; null, empty or blank means
             * not sold out.
             */
            val isSoldOut: Boolean
                get() = !soldOutText.isNullOrBlank()
        }

        @Immutable
        data class NonBH(
            override val stayPrice: PriceInfo,
        ) : PlaceType(stayPrice)

        @Immutable
        data class BH(
            val rentTime: String?,
            val rentPrice: PriceInfo,
            override val stayPrice: PriceInfo
        ) : PlaceType(stayPrice)
    }
}

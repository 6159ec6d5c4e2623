/*
 * Holds the display texts and show flags for one price block of a carousel card; each text
 * defaults to an empty string but may be null.
 */
package kr.solvavik.abouthere.search.presentation.result.building.modules.carousel.components

import androidx.compose.runtime.Immutable

@Immutable
data class CarouselPriceUiData(
    val isShowOriginPrice: Boolean = false,
    val isShowSoldOut: Boolean = false,
    val isNight: Boolean = false,
    val originPrice: String? = "",
    val price: String? = "",
    val soldOut: String? = "",
    val title: String? = "",
    val checkInOut: String? = "",
    val continuousText: String?= ""
)

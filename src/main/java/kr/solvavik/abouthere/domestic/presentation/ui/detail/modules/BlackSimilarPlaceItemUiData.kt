/*
 * Carries display values for one similar-place item; imageUrl and salePrice default to empty
 * strings, and every other field defaults to null.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Immutable

/**
 * Lets Compose skip recomposition when an equal instance is passed again.
 */
@Immutable
data class BlackSimilarPlaceItemUiData(
    val imageUrl : String = "",
    val grade : String? = null,
    val title : String? = null,
    val address : String? = null,
    val rating : String? = null,
    val soldOut : String? = null,
    val originPrice : String? = null,
    val salePrice : String = "",
    val placeId: Int? = null,
    val placePrice: Double? = null,
    val strikePrice: Double? = null
)

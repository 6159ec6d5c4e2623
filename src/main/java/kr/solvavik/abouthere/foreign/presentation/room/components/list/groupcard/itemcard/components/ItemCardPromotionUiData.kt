/*
 * Holds an item card's optional benefit and promotion strings, both defaulting to null.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Immutable

@Immutable
data class ItemCardPromotionUiData(
    val benefitText: String? = null,
    val promotionText: String? = null,
)

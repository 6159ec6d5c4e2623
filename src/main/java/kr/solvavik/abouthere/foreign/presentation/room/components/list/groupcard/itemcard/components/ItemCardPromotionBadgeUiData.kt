package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Immutable

/**
 * Holds the optional text shown by the item card promotion badge.
 */
@Immutable
data class ItemCardPromotionBadgeUiData(
    val promotionText: String? = null
)

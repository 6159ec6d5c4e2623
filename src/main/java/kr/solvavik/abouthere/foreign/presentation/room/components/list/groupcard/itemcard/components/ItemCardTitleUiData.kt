/*
 * Text for the item title, where a null or blank promotionText means no tag.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components

import androidx.compose.runtime.Immutable

@Immutable
data class ItemCardTitleUiData(
    val title: String = "",
    val promotionText: String? = null
)

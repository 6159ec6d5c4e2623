/*
 * Immutable UI state for the card image: photo URLs and the liked flag, both nullable.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components.sellercard

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class ForeignPlaceListSellerCardImageUiData(
    val imageUrls: ImmutableList<String>? = null,
    val isZzim: Boolean? = null,
)

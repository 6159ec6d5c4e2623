/*
 * Immutable display data for one facility: an id, its label and an icon image URL.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Immutable

@Immutable
data class FacilityItemUiData(
    val id: Int = 0,
    val name: String = "",
    val iconImageUrl: String = "",
)

/*
 * Holds what one quick-filter chip displays: its text, optional left and right drawable icons,
 * red-dot and blue-background flags, and the filter instance it belongs to.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

/**
 * Every field is nullable and defaults to null, so a chip can be built with only the parts it
 * shows.
 */
@Immutable
data class ForeignPlaceListQuickFilterChipUiData(
    val filterInfoInstance: ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance? = null,
    val filterText: String? = null,
    @DrawableRes val leftIconResId: Int? = null,
    @DrawableRes val rightIconResId: Int? = null,
    val isShowRedDot: Boolean? = null,
    val isBlueBackground: Boolean? = null
)

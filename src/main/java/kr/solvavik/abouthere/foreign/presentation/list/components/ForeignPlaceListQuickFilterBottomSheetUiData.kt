/*
 * Describes the three shapes a quick-filter bottom sheet can take in the foreign place list: a
 * single-choice radio list, a multi-choice check box list, and a check icon list. Each variant
 * carries the same optional filter data (kind, title, description, selectable codes, already
 * checked codes), so a caller can branch on the sealed type to pick the layout and read shared
 * fields through the base type.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

/**
 * Every property defaults to null, so an instance can be built with any subset of fields.
 * Subclasses override every property they declare, so reads through the base type return the
 * subclass's values.
 */
@Immutable
sealed class ForeignPlaceListQuickFilterBottomSheetUiData(
    open val instanceKind: ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind? = null,
    open val title: String? = null,
    open val description: String? = null,
    open val items: ImmutableList<ForeignSellerCardsResponse.FilterInfo.Code>? = null,
    open val checkedItems: ImmutableList<ForeignSellerCardsResponse.FilterInfo.Code>? = null,
    open val placeCount: Int? = null
) {

    /**
     * As a data class, equality and copy cover all six constructor properties. Together with
     * Immutable, this lets Compose skip recomposing a sheet when an equal instance arrives.
     */
    @Immutable
    data class RadioButton(
        override val instanceKind: ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val items: ImmutableList<ForeignSellerCardsResponse.FilterInfo.Code>? = null,
        override val checkedItems: ImmutableList<ForeignSellerCardsResponse.FilterInfo.Code>? = null,
        override val placeCount: Int? = null
    ) : ForeignPlaceListQuickFilterBottomSheetUiData(
        title = title,
        description = description,
        items = items,
        checkedItems = checkedItems,
        placeCount = placeCount
    )

    /**
     * Same fields as RadioButton. The checkedItems list may hold several codes, not just one.
     */
    @Immutable
    data class CheckBox(
        override val instanceKind: ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val items: ImmutableList<ForeignSellerCardsResponse.FilterInfo.Code>? = null,
        override val checkedItems: ImmutableList<ForeignSellerCardsResponse.FilterInfo.Code>? = null,
        override val placeCount: Int? = null
    ) : ForeignPlaceListQuickFilterBottomSheetUiData(
        title = title,
        description = description,
        items = items,
        checkedItems = checkedItems,
        placeCount = placeCount
    )

    /**
     * Declares no placeCount and passes none up, so placeCount read from a CheckIcon is always
     * null.
     */
    @Immutable
    data class CheckIcon(
        override val instanceKind: ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind? = null,
        override val title: String? = null,
        override val description: String? = null,
        override val items: ImmutableList<ForeignSellerCardsResponse.FilterInfo.Code>? = null,
        override val checkedItems: ImmutableList<ForeignSellerCardsResponse.FilterInfo.Code>? = null
    ) : ForeignPlaceListQuickFilterBottomSheetUiData(
        title = title,
        description = description,
        items = items,
        checkedItems = checkedItems
    )

}

/*
 * Holds display data for CustomChip chips; each subclass passes a fixed ChipStyleEnum to the base
 * and overrides only the fields it fills, leaving the rest at base defaults.
 */
package kr.solvavik.abouthere.model.internal.ui

import androidx.databinding.ObservableBoolean
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.common.ui.CustomChip

/**
 * Only a subclass's constructor parameters count for its equals, hashCode and copy, so base-only
 * fields such as isNew and chipStyle are ignored when chips are compared.
 */
sealed class NearbyFilterUiData(
    var chipStyle: CustomChip.ChipStyleEnum,
    open var content: FilterResponse.Content? = null,
    open val originText: String? = null,
    open var chipIconRes: Int? = null,
    open var text: String? = null,
    open var chipState: CustomChip.ChipState? = CustomChip.ChipState.DEFAULT,
    open var childFilters: List<NearbyFilterUiData>? = null,
    open val code: String? = null,
    open val parentCode: String? = null,
    open var isNew: ObservableBoolean = ObservableBoolean(false)
) {
    /**
     * id is the only field not shared with the base class.
     */
    data class ServiceChips(
        val id: String?,
        override var text: String? = null,
        override var chipIconRes: Int? = null,
        override var chipState: CustomChip.ChipState? = CustomChip.ChipState.DEFAULT,
        override var content: FilterResponse.Content? = null
    ): NearbyFilterUiData(CustomChip.ChipStyleEnum.SERVICE)

    /**
     * chipState defaults to null here, unlike the DEFAULT state the base and other subclasses use.
     */
    data class FilterLeftIcon(
        override var text: String? = "필터",
        override var chipState: CustomChip.ChipState? = null
    ): NearbyFilterUiData(CustomChip.ChipStyleEnum.FILTER_LEFT_ICON)

    /**
     * parentCode is overridden only here, so it stays null on every other subclass.
     */
    data class FilterNonIcon(
        override var text: String? = null,
        override val code: String? = null,
        override val parentCode: String? = null,
        override var chipState: CustomChip.ChipState? = CustomChip.ChipState.DEFAULT,
        override var content: FilterResponse.Content? = null
    ): NearbyFilterUiData(CustomChip.ChipStyleEnum.FILTER_NON_ICON)

    /**
     * childFilters may hold any subclass, so chips can nest further FilterRightIcon chips.
     */
    data class FilterRightIcon(
        override var text: String? = null,
        override val originText: String? = null,
        override var childFilters: List<NearbyFilterUiData>? = null,
        override var chipState: CustomChip.ChipState? = CustomChip.ChipState.DEFAULT,
        override val code: String? = null
    ): NearbyFilterUiData(CustomChip.ChipStyleEnum.FILTER_RIGHT_ICON)
}

/*
 * Converts calendar schedules and building auto-complete DTOs into the forms used by domestic
 * search. toPresentation joins two mapped lists in a fixed order: capped province entries first,
 * then the other results. Both lists pass through the same per-entry mapper. That mapper fills in
 * defaults for missing text, picks an icon from the auto-complete type, and chooses which text is
 * sent onward.
 */
package kr.solvavik.abouthere.domestic.presentation.mapper.search

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.domain.model.ScheduleDto
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.domestic.domain.model.search.DomesticSearchBuildingAutoCompleteDto
import kr.solvavik.abouthere.domestic.presentation.model.data.search.DomesticAutoComplete

object DomesticAutoCompleteMapper {
    /**
     * SINGLE, MULTI and MULTI_RENT map one-to-one. Every other mode falls through to
     * MULTI_FLEXIBLE.
     */
    fun Schedule.toSelectModeDto(): ScheduleDto.SelectModeDto {
        return when(mode){
            SelectMode.SINGLE -> ScheduleDto.SelectModeDto.SINGLE
            SelectMode.MULTI -> ScheduleDto.SelectModeDto.MULTI
            SelectMode.MULTI_RENT -> ScheduleDto.SelectModeDto.MULTI_RENT
            else -> ScheduleDto.SelectModeDto.MULTI_FLEXIBLE
        }
    }

    /**
     * Example: with 5 addressSido entries and 4 yeogi entries, the result holds 7 items, the first
     * three sido entries in their original order followed by all four yeogi ones.
     */
    fun toPresentation(dto: DomesticSearchBuildingAutoCompleteDto): List<DomesticAutoComplete> {
        // at most three province entries, followed by all other results
        return mapAutoCompletes(dto.addressSido).take(3) + mapAutoCompletes(dto.yeogi)
    }

    /**
     * descriptionCsrp takes priority over description. sendText is the display text for
     * "address_sido" entries and the title for every other type. linkKey fills both intentId and
     * autoParentId.
     */
    private fun mapAutoComplete(
        autoComplete: DomesticSearchBuildingAutoCompleteDto.AutoComplete,
    ): DomesticAutoComplete {
        // Missing DTO fields default to 0 or an empty string, so the UI model never receives null
        // category, display text or description.
        return DomesticAutoComplete(
            category = autoComplete.categoryId ?: 0,
            displayText = autoComplete.displayText ?: "",
            description = autoComplete.descriptionCsrp ?: autoComplete.description ?: "",
            iconResId = when (autoComplete.atcType) {
                // Unlisted types, including a null atcType, get the same location icon as
                // ATTRACTION.
                AtcTypeDto.YEOGI -> R.drawable.icn_building
                AtcTypeDto.SUBWAY -> R.drawable.icn_subway
                AtcTypeDto.ATTRACTION -> R.drawable.icn_location
                AtcTypeDto.ACTIVITY -> R.drawable.icn_map_activity
                else -> R.drawable.icn_location
            },
            sendText = when (autoComplete.atcTypeV2) {
                "address_sido" -> autoComplete.displayText ?: ""
                else -> autoComplete.title ?: ""
            },
            atcType = autoComplete.atcType,
            intentId = autoComplete.linkKey,
            lat = autoComplete.lat,
            lon = autoComplete.lon,
            searchType = autoComplete.searchType,
            distance = autoComplete.distance,
            sigunguCode = autoComplete.sigunguCode,
            sigungu = autoComplete.sigungu,
            autoParentId = autoComplete.linkKey,

            )
    }

    /**
     * Keeps input order and produces exactly one entry per DTO, so an empty input gives an empty
     * list.
     */
    private fun mapAutoCompletes(
        autoCompletes: List<DomesticSearchBuildingAutoCompleteDto.AutoComplete>,
    ): List<DomesticAutoComplete> {
        return autoCompletes.map {
            mapAutoComplete(it)
        }
    }
}

/*
 * Maps ticket autocomplete results into display items, reading only the activity list of the DTO.
 */
package kr.solvavik.abouthere.search.mapper

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.search.domain.model.TicketAutoCompleteDto
import kr.solvavik.abouthere.search.model.internal.AutoComplete

object TicketAutoCompleteMapper {
    fun toPresentation(dto: TicketAutoCompleteDto): List<AutoComplete> {
        return dto.activity.map { mapAutoComplete(it) }
    }

    /**
     * Icons follow the same type rules as the building mappers, so ACTIVITY entries get the
     * activity map icon and unlisted types get the location icon. sendText copies displayText or
     * falls back to an empty string, and linkKey becomes intentId. Unlike the building entries, no
     * sigungu fields or autoParentId are filled.
     */
    private fun mapAutoComplete(autoComplete: TicketAutoCompleteDto.AutoComplete): AutoComplete {
        return AutoComplete(
            displayText = autoComplete.displayText.orEmpty(),
            description = autoComplete.description.orEmpty(),
            iconResId = when(autoComplete.atcType) {
                AtcTypeDto.YEOGI -> R.drawable.icn_building
                AtcTypeDto.SUBWAY -> R.drawable.icn_subway
                AtcTypeDto.ATTRACTION -> R.drawable.icn_location
                AtcTypeDto.ACTIVITY -> R.drawable.icn_map_activity
                else -> R.drawable.icn_location
            },
            sendText = autoComplete.displayText ?: "",
            atcType = autoComplete.atcType,
            intentId = autoComplete.linkKey,
            lat = autoComplete.lat,
            lon = autoComplete.lon,
            searchType = autoComplete.searchType,
            distance = autoComplete.distance,
        )
    }
}

/*
 * Turns a BuildingAutoCompleteDto into one flat display list in the order addressSido, yeogi, then
 * overseaCity. Every entry is mapped by the same rules.
 */
package kr.solvavik.abouthere.search.mapper

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.abouthere.search.model.internal.AutoComplete

object BuildingAutoCompleteMapper {
    fun toPresentation(dto: BuildingAutoCompleteDto): List<AutoComplete> {
        return dto.addressSido.map { mapAutoComplete(it) } + dto.yeogi.map { mapAutoComplete(it) }+ dto.overseaCity.map { mapAutoComplete(it) }
    }

    /**
     * sendText repeats displayText and falls back to an empty string, and linkKey fills both
     * intentId and autoParentId. Only OVERSEA_CITY entries get the earth icon and both oversea
     * flags set to true. Any type not listed in the when gets the location icon.
     */
    private fun mapAutoComplete(autoComplete: BuildingAutoCompleteDto.AutoComplete): AutoComplete {
        return AutoComplete(
            displayText = autoComplete.displayText.orEmpty(),
            description = autoComplete.description.orEmpty(),
            iconResId = when(autoComplete.atcType) {
                AtcTypeDto.YEOGI -> R.drawable.icn_building
                AtcTypeDto.SUBWAY -> R.drawable.icn_subway
                AtcTypeDto.ATTRACTION -> R.drawable.icn_location
                AtcTypeDto.ACTIVITY -> R.drawable.icn_map_activity
                AtcTypeDto.OVERSEA_CITY -> R.drawable.icn_earth
                else -> R.drawable.icn_location
            },
            sendText = autoComplete.displayText ?: "",
            atcType = autoComplete.atcType,
            isOversea = autoComplete.atcType == AtcTypeDto.OVERSEA_CITY,
            isShowOverseaBadge = autoComplete.atcType == AtcTypeDto.OVERSEA_CITY,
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
}

/*
 * Merges the two results of the combined building and overseas lookup into one display list:
 * overseas cities first, then at most three addressSido entries, then all yeogi entries. City
 * entries are built directly from the city name, country name and coordinates with the earth icon,
 * while building entries go through mapAutoComplete. For example, 5 cities, 4 sido and 10 yeogi
 * entries give 5 + 3 + 10 = 18 items. If there are fewer than three sido entries, all of them are
 * kept.
 */
package kr.solvavik.abouthere.search.mapper

import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.search.AtcTypeDto
import kr.solvavik.abouthere.search.domain.model.BuildingAutoCompleteDto
import kr.solvavik.abouthere.search.domain.model.OverseaAutoCompleteDto
import kr.solvavik.abouthere.search.model.internal.AutoComplete

object BuildingOverseaAutocompleteMapper {
    fun toPresentation(pair: Pair<BuildingAutoCompleteDto, OverseaAutoCompleteDto>): List<AutoComplete> {
        // The first half of the pair holds the building results and the second the overseas
        // results, matching the Pair type returned by AutoCompleteUseCase.getAutoCompletes.
        val buildingAutoComplete = pair.first
        val overseaAutoComplete = pair.second

        // At most three regions, followed by the domestic results
        val buildingAutoCompletes = mapAutoCompletes(buildingAutoComplete.addressSido).take(3) + mapAutoCompletes(buildingAutoComplete.yeogi)

        // Overseas cities come first
        return overseaAutoComplete.city.map { city ->
                    AutoComplete(
                        displayText = city.cityName.orEmpty(),
                        description = city.countryName.orEmpty(),
                        iconResId = R.drawable.icn_earth,
                        sendText = city.cityName.orEmpty(),
                        isOversea = true,
                        intentId = city.cityId.toStringOrNull(),
                        lat = city.lat,
                        lon = city.lon,
                    )
                } + buildingAutoCompletes
    }

    private fun mapAutoCompletes(autoCompletes: List<BuildingAutoCompleteDto.AutoComplete>): List<AutoComplete> {
        return autoCompletes.map {
            mapAutoComplete(it)
        }
    }

    /**
     * Uses the same field rules as BuildingAutoCompleteMapper, but OVERSEA_CITY falls through to
     * the location icon here. The building request in getAutoCompletes asks only for YEOGI and
     * ADDRESS_SIDO, unless A/B entries change the types.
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
                else -> R.drawable.icn_location
            },
            sendText = autoComplete.displayText ?: "",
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
}
